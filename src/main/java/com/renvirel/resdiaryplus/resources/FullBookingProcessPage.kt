/*
 * Lists the four full booking process pages, typed as IBookingProcessPage.
 */
package com.renvirel.resdiaryplus.resources

enum class FullBookingProcessPage : IBookingProcessPage {
    DATE_AND_DINERS,
    TIMES_PROMOTIONS_DURATION,
    CUSTOMER_SEARCH,
    CUSTOMER_DETAILS
}
