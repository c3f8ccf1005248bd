/*
 * Search use case whose execute argument is fixed to String. getSearchResults takes the search
 * text, the categories and a calendar, and returns nothing directly.
 */
package com.renvirel.resdiaryplus.contracts.domain

import java.util.Calendar

interface IUniversalSearchUseCase<S, U, F> : UseCase<S, U, F, String> {
    suspend fun getSearchResults(
        searchText: String,
        searchCategories: List<String>,
        calendar: Calendar
    )
}
