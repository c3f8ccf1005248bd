package com.renvirel.resdiaryplus.models.bookings

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * No field has a default, so a response missing any of these keys fails to decode.
 */
@Serializable
data class MoveBookingResult(
    @SerialName("Status")
    val status: String,
    @SerialName("WarningType")
    val warningType: String,
    @SerialName("BrokenRules")
    val brokenRules: List<String>,
    @SerialName("IsOverrideRequired")
    val isOverrideRequired: Boolean,
    @SerialName("OverlappingBookings")
    val overlappingBookings: List<CreatedBookingItemDto>,
    @SerialName("AffectedBookings")
    val affectedBookings: List<CreatedBookingItemDto>
)
