/*
 * Holds one result category: "ResultType" fills type and "Items" fills items for SearchResult2,
 * and each falls back to empty when its key is missing.
 */
package com.renvirel.resdiaryplus.models.universalSearch

import app.search.SearchResult2
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SearchResult(
    @SerialName("ResultType")
    val type: String = "",

    @SerialName("Items")
    override val items: List<SearchResultItems> = emptyList()
): SearchResult2
