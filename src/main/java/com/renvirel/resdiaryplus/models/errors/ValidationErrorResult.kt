/*
 * Decodes an error body that carries a message, nested ValidationError entries, and ApiRequestId
 * and ApiRequestUrl strings.
 */
package com.renvirel.resdiaryplus.models.errors

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A missing ValidationErrors key yields an empty list, but an explicit JSON null yields null, so
 * readers must handle both.
 */
@Serializable
data class ValidationErrorResult(
    @SerialName("Message")
    val message: String? = "",
    @SerialName("ValidationErrors")
    val validationErrors: List<ValidationError>? = listOf(),
    @SerialName("ApiRequestId")
    val apiRequestId: String? = "",
    @SerialName("ApiRequestUrl")
    val apiRequestUrl: String? = ""
)
