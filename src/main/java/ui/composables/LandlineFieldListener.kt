/*
 * Handles landline edits: text with a newline is ignored. Otherwise the text is stored in the UI
 * state and the customer details, and both the landline and the either-phone validity entries are
 * refreshed.
 */
package ui.composables

import app.model.status.MealStatus
import app.bookings.viewstate.CustomerDetailsState
import app.booking.model.CustomerInterfaceSettings2
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateMap

internal class LandlineFieldListener(
    private val state: CustomerDetailsState,
    private val validity: SnapshotStateMap<String, Boolean>,
    private val settings: CustomerInterfaceSettings2,
    private val landlineText: MutableState<String>,
    private val mobileText: MutableState<String>,
) : Function1<String, Unit> {

    override fun invoke(value: String) {
        if ('\n' in value){
            return
        }

        landlineText.value = value
        state.landlineNumber = value

        // This reduces to: valid if a landline is optional or the text is non-empty.
        validity[MealStatus.landlineNumberKey()] = (
                value.isNotEmpty() && settings.isLandlineRequired ||
                        !settings.isLandlineRequired
                )

        // The mobile text is read as the mobile listener last left it, so a single filled phone
        // field meets an either-phone requirement.
        validity[MealStatus.eitherPhoneKey()] =
            !settings.isEitherPhoneRequired || mobileText.value.isNotEmpty() || landlineText.value.isNotEmpty()

    }

}
