/*
 * Describes one search result entry decoded from JSON, mapping each capitalised key onto a
 * nullable field that falls back to 0 or an empty string.
 */
package com.renvirel.resdiaryplus.models.universalSearch

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * type has no SerialName, so its JSON key is simply "type"; because it is a var, it can be set
 * after decoding.
 */
@Serializable
data class SearchResultItems(
    @SerialName("EntityId")
    val entityId: Int? = 0,

    @SerialName("Display")
    val display: String? = "",

    @SerialName("AlternateDisplay")
    val alternateDisplay: String? = "",

    @SerialName("Action")
    val action: String? = "",

    var type: String = ""
)
