/*
 * Wraps BookingDetails with optional override credentials for an update.
 */
package app.model.booking

interface UpdateBookingRequest2 {
    val bookingToUpdate: BookingDetails
    val username: String?
    val overridePin: String?
    val password: String?
}
