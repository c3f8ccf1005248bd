/*
 * Focus-change handler that copies one field's focus into two boolean states, so both are equal
 * after each event.
 */
package ui.composables

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusState

class SelectionSyncAction(
    private val otherFocusedState: MutableState<Boolean>,
    private val focusedState: MutableState<Boolean>,
) : (FocusState) -> Unit {

    override fun invoke(it: FocusState) {
        otherFocusedState.value = it.isFocused
        focusedState.value = it.isFocused
    }
}
