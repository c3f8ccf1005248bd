/*
 * One search result section: a type label and its matching items.
 */
package com.renvirel.resdiaryplus.contracts.model.universal_search

interface ISearchResult {
    val type: String
    val items: List<ISearchResultItems>
}
