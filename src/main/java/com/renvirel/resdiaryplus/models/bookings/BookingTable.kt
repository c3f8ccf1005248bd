package com.renvirel.resdiaryplus.models.bookings

/**
 * Object to capture the booking - table join. This would csntitute the bookings for a specific table
 */
data class BookingTable(var bookingId : Long = 0, var tableId : Int = 0) {
    /**
     * Prints only the two ids that together form the booking–table pair.
     */
    override fun toString(): String {
        return "BookingTable(bookingId=$bookingId, tableId=$tableId)"
    }
}
