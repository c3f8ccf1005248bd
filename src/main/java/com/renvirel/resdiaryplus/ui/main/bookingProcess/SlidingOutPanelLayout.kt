/*
 * Three kinds of content shown in the sliding-out panel.
 */
package com.renvirel.resdiaryplus.ui.main.bookingProcess

enum class SlidingOutPanelLayout {
    BOOKING_LIST,
    UNIVERSAL_SEARCH,
    BOOKING_PROCESS
}
