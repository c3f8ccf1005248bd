/*
 * Contract for customer search state: mutable search text, clear-button visibility and a list
 * bottom offset, plus cleared, queried and populated states.
 */
package com.renvirel.resdiaryplus.contracts.model.state_models

import com.renvirel.resdiaryplus.contracts.model.universal_search.ISearchCategories

interface ICustomerSearchStateModel {
    var clearButtonVisible: Boolean
    var searchText: String
    var searchListBottomOffset: Int
    fun setCustomerSearchClearedState()
    /**
     * Only the populated state takes the ISearchCategories results.
     */
    fun setCustomerSearchPopulatedState(searchResults: ISearchCategories)
    fun setCustomerSearchQueriedState()

}
