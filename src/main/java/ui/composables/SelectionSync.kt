/*
 * Focus callback that reads isFocused once and writes it to both the focused and selected states,
 * so they are equal after every call.
 */
package ui.composables

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusState

class SelectionSync(
    private val focused: MutableState<Boolean>,
    private val selected: MutableState<Boolean>,
) : (FocusState) -> Unit {
    override fun invoke(focusState: FocusState) {
        val isFocused = focusState.isFocused
        focused.value = isFocused
        selected.value = isFocused
    }
}
