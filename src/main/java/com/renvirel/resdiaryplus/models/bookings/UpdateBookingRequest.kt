/*
 * Serializable booking-update request whose JSON keys come from SerialName, and which can be built
 * from any UpdateBookingRequest2 instance.
 */
package com.renvirel.resdiaryplus.models.bookings

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import app.model.booking.UpdateBookingRequest2

@Serializable
data class UpdateBookingRequest(
    @SerialName("Booking")
    override val bookingToUpdate: CreatedBookingItemDto,

    @SerialName("Username")
    override val username: String,

    @SerialName("Password")
    override val password: String,

    @SerialName("OverridePin")
    override val overridePin: String
): UpdateBookingRequest2 {
    /**
     * Wraps the source booking with CreatedBookingItemDto's constructor and turns null credentials
     * into empty strings, so none of the stored fields is ever null.
     */
    constructor(updateBookingRequest: UpdateBookingRequest2): this(
        bookingToUpdate = CreatedBookingItemDto(updateBookingRequest.bookingToUpdate),
        username = updateBookingRequest.username ?: "",
        password = updateBookingRequest.password ?: "",
        overridePin = updateBookingRequest.overridePin ?: ""
    )

    /**
     * Takes only the booking from the source and uses the caller's credentials, ignoring the
     * source's own ones.
     */
    constructor(updateBookingRequest: UpdateBookingRequest2, username: String, password: String, overridePin: String): this(
        bookingToUpdate = CreatedBookingItemDto(updateBookingRequest.bookingToUpdate),
        username = username,
        password = password,
        overridePin = overridePin
    )
}
