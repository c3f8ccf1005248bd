/*
 * Names a booking segment and lists its validity periods.
 */
package app.booking.model

interface BookingSegment {
    val id: Long
    val name: String
    val validityPeriods: List<ValidityPeriod2>
}
