package ui.composables

import b0.MutableState

class ToggleCheckedListener(private val valueState: MutableState<Boolean>) : (Boolean) -> Unit {
    /**
     * Ignores the reported checked value and flips the stored state instead.
     */
    override fun invoke(checked: Boolean) {
        valueState.value = !valueState.value
    }
}
