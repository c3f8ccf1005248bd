/*
 * Lists five edit-booking steps, plus NO_SELECTED_STEP as a sixth entry.
 */
package com.renvirel.resdiaryplus.resources

enum class EditBookingSteps {
    DATE_STEP,
    TIMES_DURATION_STEP,
    DINERS_STEP,
    TABLES_STEP,
    PROMOTIONS_STEP,
    NO_SELECTED_STEP
}
