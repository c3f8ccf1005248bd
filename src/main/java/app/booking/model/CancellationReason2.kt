/*
 * Describes a cancellation reason: priority, blocking, online display, which booking kinds it
 * applies to, and whether it counts as a no-show.
 */
package app.booking.model

interface CancellationReason2 {
    val id: Long
    val description: String
    val priority: Int
    val doesBlock: Boolean
    val displayOnline: Boolean
    val applyToStandardBookings: Boolean
    val applyToW8ListBookings: Boolean
    val applyToFunctionBookings: Boolean
    val isNoShow: Boolean
}
