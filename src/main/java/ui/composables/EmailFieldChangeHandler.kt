/*
 * Accepts email edits that contain no newline, stores them in the shared email state and records
 * in the shared validity map whether the email requirement is met.
 */
package ui.composables

import app.booking.model.CustomerInterfaceSettings2
import app.model.status.MealStatus
import androidx.compose.runtime.snapshots.SnapshotStateMap

/**
 * Email field change handler; ignores input containing a newline
 */
class EmailFieldChangeHandler(
    private val validityMap: SnapshotStateMap<String, Boolean>,
    private val settings: CustomerInterfaceSettings2,
    private val emailText: androidx.compose.runtime.MutableState<String>,
    private val consentState: androidx.compose.runtime.MutableState<Boolean>,
) : (String) -> Unit {
    override fun invoke(value: String) {
        if (!value.contains('\n')) {
            emailText.value = value

            // The entry is true unless email is required, the text is empty and consent is off;
            // for example, required email with empty input and consent off gives false.
            validityMap.put(
                key = MealStatus.emailKey(),
                value =
                    (
                        settings.isEmailRequired &&
                            value.length > 0
                    ) ||
                        !settings.isEmailRequired ||
                        consentState.value,
            )
        }
    }
}
