/*
 * Serializable customer-creation request that wraps a Customer with waitlist and email-declined
 * flags; the secondary constructor builds it from a CustomerBooking, and the transient
 * booking-link id is left out of serialized form.
 */
package com.renvirel.resdiaryplus.models.bookings

import app.model.booking.CustomerBooking
import com.renvirel.resdiaryplus.contracts.model.reservation_booking_models.ICustomerRequest
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
data class CustomerRequest constructor(
    @SerialName("Customer")
    override val customer: Customer,
    @SerialName("IsWaitlistBooking")
    override val isWaitlistBooking: Boolean = false,
    @SerialName("IsEmailDeclined")
    override val isEmailDeclined: Boolean = false,
    @Transient
    override val relatedToBookingCreationWithId: Long? = null,
) : ICustomerRequest {
    /**
     * Leaves relatedToBookingCreationWithId at its null default and converts the booking's
     * customer through the Customer constructor.
     */
    constructor(createCustomerRequest: CustomerBooking) : this(
        Customer(createCustomerRequest.customer),
        createCustomerRequest.isWaitlistBooking,
        createCustomerRequest.isEmailDeclined
    )
}
