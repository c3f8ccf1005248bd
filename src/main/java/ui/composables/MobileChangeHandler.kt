package ui.composables

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateMap
import app.bookings.viewstate.TablePlanState
import app.model.status.MealStatus

internal class MobileChangeHandler(
    private val tableMap: SnapshotStateMap<String, Boolean>,
    private val tablePlan: TablePlanState,
    private val mobile: MutableState<String>,
    private val landline: MutableState<String>
) : Function1<String, Unit> {
    override fun invoke(text: String) {
        if (text.contains('\n')) return
        mobile.value = text
        val ci = tablePlan.customerInterfaceSettings
        // An optional mobile is always true; a required one needs non-empty text.
        tableMap.put(
            MealStatus.mobileKey(),
            if (ci.isMobileRequired) text.length > 0
            else true
        )
        // Rechecked on every mobile edit using the current landline text, e.g. an empty mobile
        // with a filled landline stays true.
        tableMap.put(
            MealStatus.eitherPhoneKey(),
            if (ci.isEitherPhoneRequired) {
                text.length > 0 || landline.value.length > 0
            } else true
        )
    }
}
