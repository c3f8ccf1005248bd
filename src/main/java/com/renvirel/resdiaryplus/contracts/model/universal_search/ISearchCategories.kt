/*
 * Groups universal search results into a list of per-type result sections.
 */
package com.renvirel.resdiaryplus.contracts.model.universal_search

interface ISearchCategories {
    val results: List<ISearchResult> }
