/*
 * Moves the booking stage flags back by one step each time it is invoked. Party size goes back to
 * date, time to party size, and diner to time.
 */
package ui.composables

import androidx.compose.runtime.MutableState

// Steps the booking flow back by one stage.
internal class ResetSelectionAction(
    private val partySizeFlag: MutableState<Boolean>,
    private val dateFlag: MutableState<Boolean>,
    private val timeFlag: MutableState<Boolean>,
    private val dinerFlag: MutableState<Boolean>,
    private val extraFlag: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        // Only the first true flag in this order is handled. At the date stage none of the three
        // is set, so nothing changes.
        if (partySizeFlag.value) {
            partySizeFlag.value = false
            dateFlag.value = true
        } else if (timeFlag.value) {
            timeFlag.value = false
            partySizeFlag.value = true
        } else if (dinerFlag.value) {
            dinerFlag.value = false
            timeFlag.value = true
            // Leaving the diner stage also clears extraFlag.
            extraFlag.value = false
        }
    }
}
