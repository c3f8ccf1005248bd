/*
 * Handles mobile-number edits by storing the text and updating two touched flags, one for the
 * mobile rule and one for the either-phone rule.
 */
package ui.composables

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateMap
import app.booking.model.CustomerInterfaceSettings2
import app.model.status.MealStatus

class MobileNumberChangeHandler(
    private val touched: SnapshotStateMap<String, Boolean>,
    private val settings: CustomerInterfaceSettings2,
    private val mobileText: MutableState<String>,
    private val landlineText: MutableState<String>
) : (String) -> Unit {
    override fun invoke(p1: String) {
        if (!(p1.contains('\n'))) {
            mobileText.value = p1
            // True when the mobile number is not required, or when it is required and p1 is
            // non-empty.
            touched.put(MealStatus.mobileNumberKey(), p1.isNotEmpty() && settings.isMobileRequired || !settings.isMobileRequired)
            // Reads mobileText after the assignment above, so it sees the new number; true when
            // either phone text is non-empty or the rule is off.
            touched.put(MealStatus.eitherPhoneKey(), !settings.isEitherPhoneRequired || mobileText.value.isNotEmpty() || landlineText.value.isNotEmpty())
        }
    }
}
