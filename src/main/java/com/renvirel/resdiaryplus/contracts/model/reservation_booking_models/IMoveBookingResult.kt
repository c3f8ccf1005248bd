package com.renvirel.resdiaryplus.contracts.model.reservation_booking_models

/**
 * Only status is guaranteed; the warning type and every list may be null.
 */
interface IMoveBookingResult {
    val status: String
    val warningType: String?
    val isOverrideRequired: Boolean
    val brokenRules: List<String>?
    val overlappingBookings: List<ICreatedBookingItem>?
    val affectedBookings : List<ICreatedBookingItem>?

}
