/*
 * Decodes a JSON object whose "Categories" array becomes the results list that the SearchResults
 * interface requires.
 */
package com.renvirel.resdiaryplus.models.universalSearch

import app.search.SearchResults
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SearchCategories(
    @SerialName("Categories")
    override val results: List<SearchResult>
): SearchResults
