/*
 * Carries the arrival status read from the JSON key UpdatedArrivalStatus, or an empty string when
 * the key is absent.
 */
package com.renvirel.resdiaryplus.models.bookings

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class UpdateArrivalStatusResult(
    @SerialName("UpdatedArrivalStatus")
    val updatedArrivalStatus: String = "",
)
