package ui.composables

import app.booking.model.CustomerInterfaceSettings2
import app.model.status.MealStatus
import androidx.compose.runtime.snapshots.SnapshotStateMap

/**
 * Phone field change handler; ignores input containing a newline
 */
class PhoneFieldChangeHandler(
    private val validityMap: SnapshotStateMap<String, Boolean>,
    private val settings: CustomerInterfaceSettings2,
    private val landlineText: androidx.compose.runtime.MutableState<String>,
    private val otherPhoneText: androidx.compose.runtime.MutableState<String>,
) : (String) -> Unit {
    override fun invoke(value: String) {
        // Input containing a newline is dropped whole, so neither the text nor any validity entry
        // changes.
        if (!value.contains('\n')) {
            landlineText.value = value

            // Phone entry is true when a landline is not required, or when the new value is
            // non-empty.
            validityMap.put(
                key = MealStatus.landlineKey(),
                value =
                    (
                        settings.isLandlineRequired &&
                            value.length > 0
                    ) ||
                        !settings.isLandlineRequired,
            )

            // Name entry is true when either phone is not required, or when either the other-phone
            // text or the landline text is non-empty.
            validityMap.put(
                key = MealStatus.eitherPhoneKey(),
                value =
                    !settings.isEitherPhoneRequired || otherPhoneText.value
                        .length > 0 || landlineText.value.length > 0,
            )
        }
    }
}
