/*
 * Serializable booking segment with an id, a name and validity periods, which can also be built
 * from any BookingSegment; restaurantId is transient, so it is never read from or written to JSON.
 */
package com.renvirel.resdiaryplus.models.restaurantSetup

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import app.booking.model.BookingSegment

@Serializable
data class Segment(
    @SerialName("Id")
    override var id: Long = 0,
    @Transient var restaurantId: Long = 0,
    @SerialName("Name")
    override var name: String = "",
    @SerialName("ValidityPeriods")
    override var validityPeriods: List<ValidityPeriod> = emptyList()
): BookingSegment {
    constructor(segment: BookingSegment) : this(
        id = segment.id,
        name = segment.name,
        validityPeriods = segment.validityPeriods.map { ValidityPeriod(it).apply {
            // Each converted period gets the source segment's id, so it points back to the segment
            // it came from.
            segmentId = segment.id
        } }
    )

    // Validity periods are left out of the string form
    override fun toString(): String {
        // restaurantId is shown here even though serialization skips it.
        return "Segment(id=$id,restaurantId=$restaurantId,name=\"$name\")"
    }
}
