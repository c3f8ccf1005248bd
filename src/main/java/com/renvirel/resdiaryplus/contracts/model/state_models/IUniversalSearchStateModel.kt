/*
 * Contract for universal search state, with cleared, queried and populated states.
 */
package com.renvirel.resdiaryplus.contracts.model.state_models

import com.renvirel.resdiaryplus.contracts.model.universal_search.ISearchCategories

interface IUniversalSearchStateModel {
    fun setUniversalSearchClearedState()
    /**
     * Only the populated state takes ISearchCategories results.
     */
    fun setUniversalSearchPopulatedState(searchResults: ISearchCategories)
    fun setUniversalSearchQueriedState()
}
