/*
 * Focus callback that writes each event's isFocused into both stateState and isFocusedState, so
 * the two flags always change together.
 */
package app.ui.editcustomerdetails

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusState

class FocusChangeHandler(private val stateState: MutableState<Boolean>, private val isFocusedState: MutableState<Boolean>) : (FocusState) -> Unit {
    override fun invoke(p: FocusState) {
        stateState.value = p.isFocused
        isFocusedState.value = p.isFocused
    }
}
