/*
 * Details of a provisional booking; duration and promotionID are optional, and customerID is the
 * only writable field and may be null. Table ids, party size, visit and booking times, comments,
 * codes, room number and the lock and reconfirm flags are read-only.
 */
package com.renvirel.resdiaryplus.contracts.model.reservation_booking_models

import java.util.Date

interface IProvisionalBookingItem {
    val visitDateTime: Date
    val duration: Int?
    val tableIds: List<Int>
    val partySize: Int
    val bookingDateTime: Date
    var customerID: Int?
    val comments: String
    val bookingCodes: List<String>
    val promotionID: Int?
    val isLockedToTable: Boolean
    val isReconfirmed: Boolean
    val roomNumber: String
}
