/*
 * Copies each FocusState's isFocused flag into both MutableStates, so they hold the same value
 * after every update.
 */
package ui.composables

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusState

class FocusStateListener(
    private val focused: MutableState<Boolean>,
    private val focusedCopy: MutableState<Boolean>
) {
    fun updateFocusState(it: FocusState) {
        focused.value = it.isFocused
        focusedCopy.value = it.isFocused
    }
}
