/*
 * Names the three layouts the sliding-out panel can show.
 */
package com.renvirel.resdiaryplus.resources

enum class SlidingOutPanelLayout {
    BOOKING_LIST,
    UNIVERSAL_SEARCH,
    BOOKING_PROCESS
}
