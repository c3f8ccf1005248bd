/*
 * Stores landline edits and refreshes two validity entries: the landline's own requirement and the
 * shared either-phone rule, which also reads the mobile state.
 */
package ui.composables

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateMap
import app.bookings.viewstate.TablePlanState
import app.model.status.MealStatus

internal class LandlineChangeHandler(
    private val validFields: SnapshotStateMap<String, Boolean>,
    private val tablePlan: TablePlanState,
    private val landline: MutableState<String>,
    private val mobile: MutableState<String>
) : Function1<String, Unit> {
    override fun invoke(text: String) {
        // Newline input is dropped before either entry is touched.
        if (text.contains('\n')) return
        landline.value = text
        val settings = tablePlan.customerInterfaceSettings
        validFields.put(
            MealStatus.landlineKey(),
            if (settings.isLandlineRequired) text.length > 0
            else true
        )
        validFields.put(
            MealStatus.eitherPhoneKey(),
            if (settings.isEitherPhoneRequired) {
                // Either number satisfies the rule: an empty landline with mobile "123" gives
                // true, and both empty gives false.
                text.length > 0 || mobile.value.length > 0
            } else true
        )
    }
}
