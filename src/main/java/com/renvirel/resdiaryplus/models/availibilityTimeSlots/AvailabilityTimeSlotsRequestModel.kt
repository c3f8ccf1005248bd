/*
 * Serializable request body for an availability lookup, carrying party size, visit date and
 * optional duration, table and excluded-booking filters, with each property mapped to a
 * capitalized JSON key through SerialName.
 */
package com.renvirel.resdiaryplus.models.availibilityTimeSlots

import app.booking.model.AvailabilityRequest
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Tables and ExcludedBookingIds default to null, but Duration has no default, so it must always be
 * passed, even as null.
 */
@Serializable
data class AvailabilityTimeSlotsRequestModel(
    @SerialName("PartySize")
    override var partySize: Int,
    @SerialName("Duration")
    override var duration: Int?,
    @SerialName("Tables")
    override var tables: List<Int>? = null,
    @SerialName("VisitDate")
    override var visitDate: String,
    @SerialName("ExcludedBookingIds")
    override var excludedBookingIds: List<Int>? = null,
) : AvailabilityRequest {

    // Copies the values of any other availability request.
    constructor(availabilityTimeSlotsRequestModel: AvailabilityRequest) : this(
        availabilityTimeSlotsRequestModel.partySize,
        availabilityTimeSlotsRequestModel.duration,
        availabilityTimeSlotsRequestModel.tables,
        availabilityTimeSlotsRequestModel.visitDate,
        availabilityTimeSlotsRequestModel.excludedBookingIds,
    )
}
