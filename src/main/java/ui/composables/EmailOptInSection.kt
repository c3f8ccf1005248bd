/*
 * Draws a consent switch that toggles the shared consent state and then recomputes the email entry
 * of the shared validity map. Turning consent on therefore marks the email requirement as met even
 * when the email text is empty. It writes the same map key with the same rule as the email field
 * handler.
 */
package ui.composables

import app.booking.model.CustomerInterfaceSettings2
import app.model.status.MealStatus
import app.model.status.ResIdsPrimary
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.snapshots.SnapshotStateMap

/**
 * Switch whose state also satisfies the email requirement
 */
class EmailOptInSection(
    private val consentState: androidx.compose.runtime.MutableState<Boolean>,
    private val validityMap: SnapshotStateMap<String, Boolean>,
    private val settings: CustomerInterfaceSettings2,
    private val emailText: androidx.compose.runtime.MutableState<String>,
) {
    @Composable
    fun render() {
        // The callback flips the stored value instead of using the passed flag, then computes
        // validity from the updated consent. For example, with email required, empty text and
        // consent just switched on, the entry becomes true.
        Switch(
            checked = consentState.value,
            onCheckedChange = { isChecked ->
                consentState.value = !consentState.value
                validityMap.put(
                    key = MealStatus.emailKey(),
                    value =
                        (
                            settings.isEmailRequired &&
                                emailText.value.length > 0
                        ) ||
                            !settings.isEmailRequired ||
                            consentState.value,
                )
            },
            modifier = androidx.compose.ui.Modifier.wrapContentHeight().wrapContentWidth(),
            colors =
                SwitchDefaults.colors(
                    checkedThumbColor = androidx.compose.ui.res.colorResource(ResIdsPrimary.switchCheckedThumb),
                    checkedTrackColor = androidx.compose.ui.res.colorResource(ResIdsPrimary.switchCheckedTrack),
                ),
        )
    }
}
