/*
 * Serializable ValidityPeriod2 implementation holding a start date, end date and always-valid
 * flag, with both dates encoded through DateSerializer.
 */
package com.renvirel.resdiaryplus.models.restaurantSetup

import app.booking.model.ValidityPeriod2
import com.renvirel.resdiaryplus.models.serializers.DateSerializer
import java.util.Date
import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Transient

@Serializable
data class ValidityPeriod(
    @Transient
    var id: Long = 0,

    @Transient
    var restaurantId: Long = 0,

    @Transient
    var segmentId: Long = 0,

    @Serializable(with = DateSerializer::class)
    @SerialName("StartDate")
    override val startDate: Date,

    @Serializable(with = DateSerializer::class)
    @SerialName("EndDate")
    override val endDate: Date,

    @SerialName("IsAlwaysValid")
    override val isAlwaysValid: Boolean,
) : ValidityPeriod2 {
    /**
     * Copies only the interface fields, so the ids stay 0.
     */
    constructor(validityPeriod: ValidityPeriod2) : this(
        startDate = validityPeriod.startDate,
        endDate = validityPeriod.endDate,
        isAlwaysValid = validityPeriod.isAlwaysValid
    )
}
