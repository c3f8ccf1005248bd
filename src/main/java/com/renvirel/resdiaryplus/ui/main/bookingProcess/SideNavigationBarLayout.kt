/*
 * Three layout modes for the side navigation bar.
 */
package com.renvirel.resdiaryplus.ui.main.bookingProcess

enum class SideNavigationBarLayout {
    MAIN,
    COMPACT_BOOKING_PROCESS,
    COMPACT_WALK_IN_PROCESS
}
