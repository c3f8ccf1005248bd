/*
 * Lists the four compact booking process pages, typed as IBookingProcessPage.
 */
package com.renvirel.resdiaryplus.resources

enum class CompactBookingProcessPage : IBookingProcessPage {
    NUMBER_OF_DINERS,
    TIMES_AND_PROMOTIONS,
    CUSTOMER_SEARCH,
    CUSTOMER_DETAILS
}
