/*
 * Carries a booking cancellation request whose JSON keys are capitalised, exposing it through
 * ICancelBookingRequest. It can be decoded directly or built from an app-level
 * BookingCancellationRequest by copying each field.
 */
package com.renvirel.resdiaryplus.models.bookings

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import app.booking.model.BookingCancellationRequest
import com.renvirel.resdiaryplus.contracts.model.ICancelBookingRequest

@Serializable
class CancelBookingRequestDto(
    @SerialName("CancellationReasonId")
    override val cancellationReasonId: Long?,
    @SerialName("RepeatOption")
    override val repeatOption: String?,
    @SerialName("SendConfirmationToCustomer")
    override val sendConfirmationToCustomer: Boolean,
    @SerialName("Username")
    override val username: String,
    @SerialName("Password")
    override val password: String,
    @SerialName("OverridePin")
    override val overridePin: String?
) : ICancelBookingRequest {
    /**
     * Fields are passed by position, so their order must match the primary constructor. Swapping
     * username with password, or repeatOption with overridePin, would still compile because the
     * types match.
     */
    constructor(cancelBookingRequest: BookingCancellationRequest) : this(
        cancelBookingRequest.cancellationReasonId,
        cancelBookingRequest.repeatOption,
        cancelBookingRequest.sendConfirmationToCustomer,
        cancelBookingRequest.username,
        cancelBookingRequest.password,
        cancelBookingRequest.overridePin
    )
}
