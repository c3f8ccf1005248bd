/*
 * Pairs an optional booking with an optional new table ID and a mutable Calendar visit date.
 */
package app.model.booking

import java.util.Calendar

interface BookingReallocation {
    val bookingItem: Booking?
    val newTableId: Int?
    var visitDateCal: Calendar
}
