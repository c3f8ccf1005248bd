/*
 * Query parameters for looking up available tables; promotionID is optional, and
 * excludedBookingIds is the only writable field and may be null.
 */
package com.renvirel.resdiaryplus.contracts.model.reservation_booking_models

import java.util.Date

interface IAvailableTablesRequest {
    val promotionID: Int?
    val timeSlot: Date
    val partySize: Int
    val duration: Int
    var excludedBookingIds: MutableList<Int>?
}
