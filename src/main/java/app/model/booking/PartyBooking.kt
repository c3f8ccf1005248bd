/*
 * Pairs a booking ID with that booking's party size.
 */
package app.model.booking

interface PartyBooking {
    val bookingId: Int
    val partySize: Int
}
