/*
 * Builds a JSON-serializable booking save request from its booking item, credentials, override pin
 * and payment flag. The customer, update and decline-email fields are transient, so they stay out
 * of the JSON. The constructors turn any SaveBookingRequest into this form by wrapping its
 * booking.
 */
package com.renvirel.resdiaryplus.models.bookings

import app.model.booking.SaveBookingRequest
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * The transient fields need defaults; after decoding they hold null, false and false.
 */
@Serializable
data class ProvisionalBookingDto(
    @SerialName("Booking") override val booking: ProvisionalBookingItemDto,
    @SerialName("Username") override val username: String? = null,
    @SerialName("Password") override val password: String? = null,
    @SerialName("OverridePin") override val overridePin: String? = null,
    @SerialName("IgnorePaymentRequirements") override val ignorePaymentRequirements: Boolean = true,
    @Transient override var customer: Customer? = null,
    @Transient override var updateCustomer: Boolean = false,
    @Transient override var declineEmail: Boolean = false,

    ): SaveBookingRequest {

    /**
     * Only the booking and the four serialized fields are copied, so the source's customer and
     * flags fall back to their defaults.
     */
    constructor(
        provisionalBookingDto: SaveBookingRequest
    ) : this(
        booking = ProvisionalBookingItemDto(provisionalBookingDto.booking),
        username = provisionalBookingDto.username,
        password = provisionalBookingDto.password,
        overridePin = provisionalBookingDto.overridePin,
        ignorePaymentRequirements = provisionalBookingDto.ignorePaymentRequirements
    )

    /**
     * Takes the given credentials and pin in place of the source's own.
     */
    constructor(
        provisionalBookingDto: SaveBookingRequest,
        username: String,
        password: String,
        overridePin: String,
    ) : this(
        booking = ProvisionalBookingItemDto(provisionalBookingDto.booking),
        username = username,
        password = password,
        overridePin = overridePin,
        ignorePaymentRequirements = provisionalBookingDto.ignorePaymentRequirements
    )
}
