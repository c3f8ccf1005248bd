/*
 * Holds universal search state in two forms: bound properties for the result set and the clear
 * button, and Compose or flow state for the query text, the result rows and a keyboard-hide
 * signal. The three set methods move the model between cleared, queried and populated states.
 */
package com.renvirel.resdiaryplus.models.stateModels

import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.databinding.BaseObservable
import com.renvirel.resdiaryplus.models.bindDelegate
import com.renvirel.resdiaryplus.models.universalSearch.SearchCategories
import kotlinx.coroutines.flow.MutableStateFlow
import app.search.SearchResults
import app.bookings.viewstate.UniversalSearchState

class UniversalSearchStateModel : BaseObservable(), UniversalSearchState {


    var searchResults: SearchResults by bindDelegate(SearchCategories(listOf()))

    var clearButtonVisible by bindDelegate(false)

    override var searchData: SnapshotStateList<Any> = SnapshotStateList()

    override var universalSearchValue: MutableStateFlow<String> = MutableStateFlow("")

    override var hideKeyboard: MutableStateFlow<Boolean> = MutableStateFlow(false)

    /**
     * Resets every field to its empty value and sets hideKeyboard to true; nothing in this class
     * sets it back to false.
     */
    fun setUniversalSearchClearedState(){
        clearButtonVisible = false
        searchResults = SearchCategories(listOf())
        universalSearchValue.value = ""
        searchData.clear()
        hideKeyboard.value = true
    }

    /**
     * Only shows the clear button; the results and the query text are left unchanged.
     */
    fun setUniversalSearchQueriedState(){
        clearButtonVisible = true
    }

    /**
     * Replaces the bound results but leaves searchData untouched.
     */
    fun setUniversalSearchPopulatedState(searchResults: SearchResults){
        this.searchResults = searchResults
    }

}
