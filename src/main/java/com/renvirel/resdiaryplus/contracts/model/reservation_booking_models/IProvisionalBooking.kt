/*
 * Provisional booking request bundling credentials, a booking item and a customer with flags for
 * payment requirements, customer update and declined email.
 */
package com.renvirel.resdiaryplus.contracts.model.reservation_booking_models

interface IProvisionalBooking {
    val username: String
    val password: String
    val booking: IProvisionalBookingItem
    val customer: ICustomer
    val ignorePaymentRequirements: Boolean
    val updateCustomer: Boolean
    val declineEmail: Boolean
}
