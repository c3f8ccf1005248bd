/*
 * Checkbox callback that ignores the checked value it is passed and inverts the stored boolean.
 */
package ui.composables

import androidx.compose.runtime.MutableState

class ToggleCheckedListener(private val valueState: MutableState<Boolean>) : (Boolean) -> Unit {
    override fun invoke(checked: Boolean) {
        valueState.value = !valueState.value
    }
}
