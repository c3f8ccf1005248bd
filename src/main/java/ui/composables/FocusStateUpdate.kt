/*
 * A focus-change callback that writes the new focus flag into both shared states, so they hold the
 * same value after each event.
 */
package ui.composables

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusState

internal class FocusStateUpdate(
    private val isFocused: MutableState<Boolean>,
    private val isFieldFocused: MutableState<Boolean>
) : (FocusState) -> Unit {
    override fun invoke(focusState: FocusState) {
        isFocused.value = focusState.isFocused
        isFieldFocused.value = focusState.isFocused
    }
}
