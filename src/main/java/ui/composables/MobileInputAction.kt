/*
 * Text-change handler that stores input in titleText. It also updates the mobile flag and the
 * other-contact flag in fieldsMap.
 */
package ui.composables

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateMap
import app.model.status.MealStatus
import app.booking.model.CustomerInterfaceSettings2

class MobileInputAction(
    private val fieldsMap: SnapshotStateMap<String, Boolean>,
    private val settings: CustomerInterfaceSettings2,
    private val titleText: MutableState<String>,
    private val notesText: MutableState<String>,
) : (String) -> Unit {

    override fun invoke(value: String) {
        // Newline-containing input is ignored.
        if (!value.contains('\n')) {
            titleText.value = value
            fieldsMap[MealStatus.mobileKey()] =
                (settings.isMobileRequired && value.length > 0) || (!settings.isMobileRequired)
            // Read after the write above, so titleText already holds value. For example, an empty
            // value with notes "x" still gives true.
            fieldsMap[MealStatus.otherKey()] =
                (titleText.value.length > 0) ||
                        (notesText.value.length > 0)
        }
    }
}
