/*
 * Names three search result kinds: bookings, customers and expected arrivals.
 */
package com.renvirel.resdiaryplus.resources

enum class SearchResultType {
    BOOKING,
    CUSTOMER,
    EXPECTEDARRIVAL
}
