/*
 * Wraps BookingData with an optional customer, override credentials, and flags for payment
 * requirements, declined emails and customer updates.
 */
package app.model.booking

interface SaveBookingRequest {
    val booking: BookingData
    val customer: Customer2?
    val username: String?
    val overridePin: String?
    val password: String?
    val ignorePaymentRequirements: Boolean
    val declineEmail: Boolean
    val updateCustomer: Boolean
}
