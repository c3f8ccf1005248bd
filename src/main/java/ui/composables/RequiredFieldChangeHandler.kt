/*
 * Stores edits to a text state and records whether that text is non-empty. Newline input is
 * ignored.
 */
package ui.composables

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateMap
import app.model.status.MealStatus

internal class RequiredFieldChangeHandler(
    private val validFields: SnapshotStateMap<String, Boolean>,
    private val text: MutableState<String>
) : Function1<String, Unit> {
    override fun invoke(text: String) {
        if (text.contains('\n')) return
        this.text.value = text
        // This is written under the last-name key: empty text gives false and any character gives
        // true.
        validFields.put(MealStatus.lastNameKey(), text.length > 0)
    }
}
