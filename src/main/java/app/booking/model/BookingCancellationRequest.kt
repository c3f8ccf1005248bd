/*
 * Gathers the credentials and options for a cancellation; the PIN, repeat option and reason id may
 * be null.
 */
package app.booking.model

interface BookingCancellationRequest {
    val password: String
    val sendConfirmationToCustomer: Boolean
    val overridePin: String?
    val repeatOption: String?
    val cancellationReasonId: Long?
    val username: String
}
