/*
 * Records the chosen position in one of two index states, picked by the current view, and then
 * closes the menu.
 */
package ui.composables

import androidx.compose.runtime.MutableState
import app.model.status.MealStatus

internal class ServiceAreaSelectAction(
    private val selectedValue: MutableState<String>,
    private val ownIndex: MutableState<Int>,
    private val position: Int,
    private val fallbackIndex: MutableState<Int>,
    private val expanded: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        // The own index is updated only when selectedValue equals MealStatus.serviceTimesView, and
        // any other value updates the fallback index.
        if (selectedValue.value == MealStatus.serviceTimesView) {
            ownIndex.value = position
        } else {
            fallbackIndex.value = position
        }
        expanded.value = false
    }
}
