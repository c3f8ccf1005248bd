/*
 * Moves the selection forward by one step. It uses index over options when value equals
 * MealStatus.serviceTimesView, and fallbackIndex over fallback otherwise.
 */
package ui.composables

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import app.model.status.MealStatus
import java.util.LinkedHashMap

internal class ToolbarNextSelector(
    private val value: MutableState<String>,
    private val index: MutableIntState,
    private val options: SnapshotStateList<String>,
    private val onIndexChanged: (Int) -> Unit,
    private val map: MutableState<LinkedHashMap<Int, String>>,
    private val fallbackIndex: MutableIntState,
    private val fallback: SnapshotStateList<String>,
    private val onItemSelected: (Int) -> Unit
) : () -> Unit {

    override fun invoke() {
        if (value.value == MealStatus.serviceTimesView) {
            // The index advances only while the next value stays inside options, so at the last
            // entry nothing happens.
            if (index.intValue + 1 <= options.size - 1) {
                index.intValue += 1
                // The key is read at index - 1, so moving from 0 to 1 reports the first map key.
                // elementAt throws if map holds fewer keys than that.
                onIndexChanged(map.value.keys.elementAt(index.intValue - 1))
            }
        } else {
            // The fallback index is reported as it is, not mapped to a key.
            if (fallbackIndex.intValue + 1 <= fallback.size - 1) {
                fallbackIndex.intValue += 1
                onItemSelected(fallbackIndex.intValue)
            }
        }
    }
}
