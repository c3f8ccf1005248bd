/*
 * Focus callback that copies the current focus flag into both the focused and selected states, so
 * the two match after each focus change.
 */
package ui.composables

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusState

class SelectionStateSync(
    private val focused: MutableState<Boolean>,
    private val selected: MutableState<Boolean>,
) : (FocusState) -> Unit {

    override fun invoke(focusState: FocusState) {
        focused.value = focusState.isFocused
        selected.value = focusState.isFocused
    }
}
