/*
 * Passes a cleared text field to the caller's callback, then marks the selection as undone and
 * brings the search field back.
 */
package ui.composables

import androidx.compose.runtime.MutableState
import com.renvirel.resdiaryplus.resources.ClearableEditText

class ClearTextHandler constructor(
    val onTextCleared: (ClearableEditText) -> Unit,
    val isSelectionMade: MutableState<Boolean>,
    val showSearchField: MutableState<Boolean>,
) : Function1<ClearableEditText, Unit> {

    override fun invoke(clearEditableText: ClearableEditText) {
        // The callback runs before the flags change, so it still sees the old selection state.
        onTextCleared(clearEditableText)
        isSelectionMade.value = false
        showSearchField.value = true
    }
}
