/*
 * Holds one broken booking rule, read from JSON keys Description and CanOverride, behind the app's
 * BrokenRule interface.
 */
package com.renvirel.resdiaryplus.models.bookings

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class BrokenRule(
    @SerialName("Description")
    override val description: String?,
    @SerialName("CanOverride")
    override val canOverride: Boolean
) : app.model.booking.BrokenRule
