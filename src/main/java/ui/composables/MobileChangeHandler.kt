/*
 * Stores mobile edits and refreshes two validity entries: the mobile's own requirement and the
 * shared either-phone rule, which also reads the landline state.
 */
package ui.composables

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateMap
import app.bookings.viewstate.TablePlanState
import app.model.status.MealStatus

internal class MobileChangeHandler(
    private val validFields: SnapshotStateMap<String, Boolean>,
    private val tablePlan: TablePlanState,
    private val mobile: MutableState<String>,
    private val landline: MutableState<String>
) : Function1<String, Unit> {
    override fun invoke(text: String) {
        // Newline input is dropped before either entry is touched.
        if (text.contains('\n')) return
        mobile.value = text
        val settings = tablePlan.customerInterfaceSettings
        validFields.put(
            MealStatus.mobileKey(),
            if (settings.isMobileRequired) text.length > 0
            else true
        )
        validFields.put(
            MealStatus.eitherPhoneKey(),
            if (settings.isEitherPhoneRequired) {
                // Either number satisfies the rule: an empty mobile with landline "123" gives
                // true, and both empty gives false.
                text.length > 0 || landline.value.length > 0
            } else true
        )
    }
}
