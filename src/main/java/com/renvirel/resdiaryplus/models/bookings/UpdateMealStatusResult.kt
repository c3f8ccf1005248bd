/*
 * Serializable result holding the updated meal status, which defaults to empty when the key is
 * absent.
 */
package com.renvirel.resdiaryplus.models.bookings

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class UpdateMealStatusResult(
    @SerialName("UpdatedMealStatus")
    val updatedMealStatus: String = "",
)
