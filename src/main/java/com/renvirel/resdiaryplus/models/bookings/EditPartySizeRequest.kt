/*
 * Serializable request body carrying BookingId and PartySize, which the secondary constructor can
 * copy from any PartyBooking.
 */
package com.renvirel.resdiaryplus.models.bookings

import app.model.booking.PartyBooking
import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName

/**
 * bookingId has no default, so decoding fails if BookingId is absent, while a missing PartySize
 * becomes 1.
 */
@Serializable
data class EditPartySizeRequest(

    @SerialName("BookingId")
    override var bookingId: Int,
    @SerialName("PartySize")
    override var partySize: Int = 1
) : PartyBooking {

    constructor(editPartySizeRequest: PartyBooking): this(
        bookingId = editPartySizeRequest.bookingId,
        partySize = editPartySizeRequest.partySize
    )
}
