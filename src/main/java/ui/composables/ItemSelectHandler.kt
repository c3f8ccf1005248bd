/*
 * Reports the chosen item index to the caller, then moves the flow on from item selection to time
 * slots.
 */
package ui.composables

import androidx.compose.runtime.MutableState

class ItemSelectHandler constructor(
    val onItemSelected: (Int) -> Unit,
    val showItemSelection: MutableState<Boolean>,
    val showTimeSlots: MutableState<Boolean>,
) : Function1<Int, Unit> {

    override fun invoke(value: Int) {
        onItemSelected(value)
        showItemSelection.value = false
        showTimeSlots.value = true
    }
}
