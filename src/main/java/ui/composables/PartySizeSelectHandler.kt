/*
 * Applies a chosen party size, which may be null and is passed on unchanged. It marks a selection
 * as made, hides the search field and resets the search.
 */
package ui.composables

import androidx.compose.runtime.MutableState
import app.bookings.viewstate.SearchInputState

class PartySizeSelectHandler constructor(
    val onPartySizeSelected: (Int?) -> Unit,
    val searchInput: SearchInputState,
    val isSelectionMade: MutableState<Boolean>,
    val showSearchField: MutableState<Boolean>,
) : Function1<Int?, Unit> {

    override fun invoke(partySize: Int?) {
        onPartySizeSelected(partySize)
        isSelectionMade.value = true
        showSearchField.value = false
        // Clearing both the search text and its results means the search field starts blank the
        // next time it is shown.
        searchInput.searchValue.value = ""
        searchInput.searchData.clear()
    }
}
