/*
 * Names which booking summary option is selected, NONE included.
 */
package com.renvirel.resdiaryplus.resources

enum class BookingSummarySelectedOption {
    BOOKING_NOTES,
    CUSTOMER_NOTES,
    ROOM_NUMBER,
    NONE
}
