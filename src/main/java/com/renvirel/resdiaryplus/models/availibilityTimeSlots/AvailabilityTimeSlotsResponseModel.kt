/*
 * Serializable availability response holding the offered time slots and any promotions, read from
 * the TimeSlots and Promotions keys.
 */
package com.renvirel.resdiaryplus.models.availibilityTimeSlots

import app.booking.model.AvailabilityResponse
import com.renvirel.resdiaryplus.models.bookings.PromotionItem
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Promotions defaults to an empty list, so a payload without that key still decodes.
 */
@Serializable
data class AvailabilityTimeSlotsResponseModel(
    @SerialName("TimeSlots")
    override var timeslots: List<AvailabilityTimeSlotsModel>,
    @SerialName("Promotions")
    override var promotions: List<PromotionItem> = arrayListOf()
) : AvailabilityResponse
