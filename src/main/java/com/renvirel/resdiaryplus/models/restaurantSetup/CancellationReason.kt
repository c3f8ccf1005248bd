/*
 * Holds a cancellation reason serialized with capitalised JSON keys; it implements
 * CancellationReason2 and can be built from any other implementation through a copy constructor.
 * Only restaurantSettingsId has a default, so decoding input that lacks any other key fails.
 * toString prints restaurantSettingsId as well, although serialization skips it.
 */
package com.renvirel.resdiaryplus.models.restaurantSetup

import app.booking.model.CancellationReason2
import kotlinx.serialization.SerialName
import kotlinx.serialization.Transient
import kotlinx.serialization.Serializable

@Serializable
data class CancellationReason(
    @SerialName("Id") override val id: Long,
    @Transient var restaurantSettingsId: Long = 0,
    @SerialName("Description") override val description: String,
    @SerialName("DoesBlock") override val doesBlock: Boolean,
    @SerialName("Priority") override val priority: Int,
    @SerialName("IsNoShow") override val isNoShow: Boolean,
    @SerialName("DisplayOnline") override val displayOnline: Boolean,
    @SerialName("ApplyToStandardBookings") override val applyToStandardBookings: Boolean,
    @SerialName("ApplyToFunctionBookings") override val applyToFunctionBookings: Boolean,
    @SerialName("ApplyToW8ListBookings") override val applyToW8ListBookings: Boolean,
) : CancellationReason2 {
    /**
     * Passes 0L for restaurantSettingsId and copies the other nine values in declaration order.
     */
    constructor(cancellationReason: CancellationReason2) : this(
        cancellationReason.id,
        0L,
        cancellationReason.description,
        cancellationReason.doesBlock,
        cancellationReason.priority,
        cancellationReason.isNoShow,
        cancellationReason.displayOnline,
        cancellationReason.applyToStandardBookings,
        cancellationReason.applyToFunctionBookings,
        cancellationReason.applyToW8ListBookings
    )

    override fun toString(): String =
        "CancellationReason(id=$id,restaurantSettingsId=$restaurantSettingsId,description=\"$description\"," +
            "doesBlock=$doesBlock,priority=$priority,isNoShow=$isNoShow,displayOnline=$displayOnline," +
            "applyToStandardBookings=$applyToStandardBookings,applyToFunctionBookings=$applyToFunctionBookings," +
            "applyToW8ListBookings=$applyToW8ListBookings)"
}
