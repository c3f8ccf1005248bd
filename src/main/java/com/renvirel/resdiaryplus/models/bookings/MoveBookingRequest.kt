/*
 * Defines the serializable body of a booking move request, with each property mapped to a
 * PascalCase JSON key and the visit time encoded through DateSerializer. It implements
 * BookingOverrideRequest, so callers can handle it through that interface.
 */
package com.renvirel.resdiaryplus.models.bookings

import app.model.booking.BookingOverrideRequest
import com.renvirel.resdiaryplus.models.serializers.DateSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName
import java.util.Date

/**
 * When a key is absent while decoding, or an argument is left out, defaults apply: the visit time
 * becomes the moment of construction, force is true and both override credentials are empty
 * strings.
 */
@Serializable
data class MoveBookingRequest(
    @SerialName("TargetTableId")
    override val targetTableId: Int = 0,
    @Serializable(with = DateSerializer::class)
    @SerialName("VisitDateTime")
    override val visitDateTime: Date = Date(),
    @SerialName("ClosePreviousBooking")
    override val closePreviousBooking: Boolean = false,
    @SerialName("Force")
    override val force :Boolean = true,
    @SerialName("OverrideUsername")
    override val overrideUsername: String? = "",
    @SerialName("OverridePassword")
    override val overridePassword: String? = ""
) : BookingOverrideRequest {
    /**
     * Copies every property from any other BookingOverrideRequest implementation into this
     * serializable form, so that data can be encoded under these key names.
     */
    constructor(moveBookingRequest: BookingOverrideRequest) : this(
        targetTableId = moveBookingRequest.targetTableId,
        visitDateTime = moveBookingRequest.visitDateTime,
        closePreviousBooking = moveBookingRequest.closePreviousBooking,
        force = moveBookingRequest.force,
        overrideUsername = moveBookingRequest.overrideUsername,
        overridePassword = moveBookingRequest.overridePassword
    )
}
