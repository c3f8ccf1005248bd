/*
 * Handles mobile edits in the same way as the landline field: text with a newline is ignored.
 * Otherwise the text goes into the UI state and the customer details, and the mobile and
 * either-phone validity entries are recomputed.
 */
package ui.composables

import app.model.status.MealStatus
import app.bookings.viewstate.CustomerDetailsState
import app.booking.model.CustomerInterfaceSettings2
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateMap

internal class MobileFieldListener(
    private val state: CustomerDetailsState,
    private val validity: SnapshotStateMap<String, Boolean>,
    private val settings: CustomerInterfaceSettings2,
    private val mobileText: MutableState<String>,
    private val landlineText: MutableState<String>,
) : Function1<String, Unit>
{
    override fun invoke(value: String)
    {
        // The whole update sits inside this check instead of behind an early return, which has the
        // same effect.
        if (!value.contains('\n'))
        {

            mobileText.value = value
            state.mobileNumber = value

            // For example, a required mobile with empty text gives false, and an optional mobile
            // gives true whatever the text.
            validity[MealStatus.mobileNumberKey()] = (
                    value.isNotEmpty() && settings.isMobileRequired ||
                            !settings.isMobileRequired
                    )

            // True when either phone is not required or at least one of mobile or landline has
            // text, whichever listener ran last.
            validity[MealStatus.eitherPhoneKey()] =
                !settings.isEitherPhoneRequired || mobileText.value.isNotEmpty() || landlineText.value.isNotEmpty()
        }

    }

}
