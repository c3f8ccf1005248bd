/*
 * Pairs a customer with a waitlist flag and a declined-email flag.
 */
package app.model.booking

interface CustomerBooking {
    val customer: Customer2
    val isWaitlistBooking: Boolean
    val isEmailDeclined: Boolean
}
