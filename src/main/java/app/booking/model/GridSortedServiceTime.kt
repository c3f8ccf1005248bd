/*
 * Locates a grid time by day, month, hour, minute, next-day flag and interval.
 */
package app.booking.model

interface GridSortedServiceTime {
    val day: Int
    val month: Int
    val hour: Int
    val minute: Int
    val isNextDay: Boolean
    val interval: Int
}
