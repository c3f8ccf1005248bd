/*
 * Moves the selection back by one step and never goes below 0. It uses index and the key map in
 * the service-times view, and fallbackIndex otherwise.
 */
package ui.composables

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.model.status.MealStatus
import java.util.LinkedHashMap

internal class ToolbarPreviousSelector(
    private val value: MutableState<String>,
    private val index: MutableIntState,
    private val onIndexChanged: (Int) -> Unit,
    private val options: MutableState<LinkedHashMap<Int, String>>,
    private val fallbackIndex: MutableIntState,
    private val onItemSelected: (Int) -> Unit
) : () -> Unit {

    override fun invoke() {
        if (value.value == MealStatus.serviceTimesView) {
            if (index.intValue - 1 >= 0) {
                index.intValue -= 1
                // Index 0 has no map key, so reaching it reports -1. Moving from 2 to 1 reports
                // the first key.
                if (index.intValue == 0) {
                    onIndexChanged(-1)
                } else {
                    onIndexChanged(options.value.keys.elementAt(index.intValue - 1))
                }
            }
        } else {
            // The fallback index is reported as it is after the decrement.
            if (fallbackIndex.intValue - 1 >= 0) {
                fallbackIndex.intValue -= 1
                onItemSelected(fallbackIndex.intValue)
            }
        }
    }
}
