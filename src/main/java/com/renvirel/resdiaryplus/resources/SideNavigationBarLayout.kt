/*
 * Names three side navigation bar layouts: main, compact booking and walk-in.
 */
package com.renvirel.resdiaryplus.resources

enum class SideNavigationBarLayout {
    MAIN,
    COMPACT_BOOKING_PROCESS,
    COMPACT_WALK_IN_PROCESS,
}
