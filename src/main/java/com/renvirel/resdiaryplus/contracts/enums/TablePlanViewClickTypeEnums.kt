package com.renvirel.resdiaryplus.contracts.enums

/**
 * Carried by ITablePlanViewClickModel together with the table plan models the click refers to.
 */
enum class TablePlanViewClickTypeEnums{
    BOOKING_TYPE, // when we have booking on the given table.
    SELECT_FOR_BOOKING_TYPE, // when we have to select the table for the booking.
    UNSELECTED, // when selection not found
    In_BETWEEN_SERVICE, // within two services y-axis
    OVERLAP_BOOKING
}
