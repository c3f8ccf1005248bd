/*
 * Decodes one validation failure from the PropertyName and ErrorMessage JSON keys; absent keys
 * become empty strings, while explicit nulls stay null.
 */
package com.renvirel.resdiaryplus.models.errors

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ValidationError(
    @SerialName("PropertyName")
    val propertyName: String? = "",
    @SerialName("ErrorMessage")
    val errorMessage: String? = ""
)
