/*
 * Holds the decoded response to a booking move: a status, a warning type, the names of broken
 * rules, whether an override is required, and the overlapping and affected bookings as
 * CreatedBookingItemDto lists.
 */
package com.renvirel.resdiaryplus.models.bookings

import com.renvirel.resdiaryplus.contracts.model.reservation_booking_models.IMoveBookingResult
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * No property has a default, so every key listed here must be present when decoding.
 */
@Serializable
data class MoveBookingResult(
    @SerialName("Status")
    override val status: String,
    @SerialName("WarningType")
    override val warningType: String,
    @SerialName("BrokenRules")
    override val brokenRules: List<String>,
    @SerialName("IsOverrideRequired")
    override val isOverrideRequired: Boolean,
    @SerialName("OverlappingBookings")
    override val overlappingBookings: List<CreatedBookingItemDto>,
    @SerialName("AffectedBookings")
    override val affectedBookings: List<CreatedBookingItemDto>
) : IMoveBookingResult
