/*
 * Holds a serializable table-availability query that matches TimeSlotRequest: party size,
 * duration, an optional promotion, booking ids to exclude and the requested time slot.
 */
package com.renvirel.resdiaryplus.models.bookings

import app.model.booking.TimeSlotRequest
import com.renvirel.resdiaryplus.models.serializers.DateSerializer
import java.util.Date
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * JSON keys are PascalCase, and the slot is encoded by DateSerializer; missing keys decode to the
 * defaults.
 */
@Serializable
data class AvailableTablesRequest(
    @SerialName("PartySize")
    override val partySize: Int = 0,
    @SerialName("Duration")
    override val duration: Int = 0,
    @SerialName("PromotionID")
    override val promotionID: Int? = null,
    @SerialName("ExcludedBookingIds")
    override var excludedBookingIds: List<Int>? = null,
    @SerialName("TimeSlot")
    @Serializable(DateSerializer::class)
    override val timeSlot: Date = Date()
): TimeSlotRequest {
    /**
     * Rebuilds the request from any TimeSlotRequest, passing its five fields in
     * primary-constructor order.
     */
    constructor(availableTablesRequest: TimeSlotRequest) : this(
        availableTablesRequest.partySize,
        availableTablesRequest.duration,
        availableTablesRequest.promotionID,
        availableTablesRequest.excludedBookingIds,
        availableTablesRequest.timeSlot
    )
}
