/*
 * Two-argument callback that passes the selection type string and the position unchanged, in that
 * order, to the view model's searchResultSelected.
 */
package ui.composables

import app.main.MainViewModel

class SearchResultSelectedAction(private val viewModel: MainViewModel) : (String, Int) -> Unit {
    override fun invoke(typeSelection: String, position: Int) {
        searchResultSelected(typeSelection, position)
    }

    fun searchResultSelected(typeSelection: String, position: Int) {
        viewModel.searchResultSelected(typeSelection, position)
    }
}
