/*
 * Names five clearable text fields, for universal search and both booking processes.
 */
package com.renvirel.resdiaryplus.resources

enum class ClearableEditText {
    UNIVERSAL_SEARCH,
    COMPACT_BOOKING_PROCESS_CUSTOMER_SEARCH,
    COMPACT_BOOKING_PROCESS_CUSTOMER_DETAILS,
    FULL_BOOKING_PROCESS_CUSTOMER_SEARCH,
    FULL_BOOKING_PROCESS_CUSTOMER_DETAILS
}
