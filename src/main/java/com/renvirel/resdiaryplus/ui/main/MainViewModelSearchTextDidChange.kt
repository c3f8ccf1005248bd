/*
 * Passes changed search text and the calendar to the search use case. Universal search covers
 * bookings, customers and expected arrivals, and any other search covers customers only.
 */
package com.renvirel.resdiaryplus.ui.main

internal suspend fun MainViewModel.searchTextDidChangeAction(isUniversalSearch: Boolean, text: CharSequence) {
    val resources = if(isUniversalSearch) listOf("Booking", "Customer", "ExpectedArrival") else listOf("Customer")
    universalSearchUseCase.getSearchResults(text.toString(), resources, calendar)
}
