/*
 * Reports how many bookings were due for reallocation and how many were reallocated.
 */
package app.model.booking

interface ReallocationCounts {
    val numberOfBookingsToReallocate: Int
    val numberOfBookingsReallocated: Int
}
