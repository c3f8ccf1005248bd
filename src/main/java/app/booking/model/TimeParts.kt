/*
 * Splits a moment into day, month, hour and minute.
 */
package app.booking.model

interface TimeParts {
    val day: Int
    val month: Int
    val hour: Int
    val minute: Int
}
