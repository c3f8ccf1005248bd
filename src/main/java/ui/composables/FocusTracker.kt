/*
 * Focus-change callback that copies the reported isFocused flag into both MutableState holders, so
 * readers of either recompose.
 */
package ui.composables

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusState

class FocusTracker(
    private val isFocused: MutableState<Boolean>,
    private val hasFocus: MutableState<Boolean>
) : (FocusState) -> Unit {
    override fun invoke(it: FocusState) {
        isFocused.value = it.isFocused
        hasFocus.value = it.isFocused
    }
}
