/*
 * Lists the three walk-in process pages, sharing IBookingProcessPage with the other page enums.
 */
package com.renvirel.resdiaryplus.resources

enum class WalkInBookingProcessPage : IBookingProcessPage {
    DINERS_DURATION_TABLES,
    CUSTOMER_SEARCH,
    CUSTOMER_DETAILS
}
