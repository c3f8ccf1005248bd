/*
 * Draws a switch bound to the email toggle state. Flipping the switch inverts that state and
 * recomputes the email entry in the validity map. The row and its listener share one email text,
 * toggle and map. The validity rule is the same one applied when the email text is edited.
 */
package ui.composables

import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import app.bookings.viewstate.TablePlanState
import app.model.status.ColorRes
import app.model.status.MealStatus

internal class EmailToggleRow(
    private val emailToggled: MutableState<Boolean>,
    private val fieldValidity: SnapshotStateMap<String, Boolean>,
    private val tablePlan: TablePlanState,
    private val email: MutableState<String>
) {
    @Composable
    fun render() {
        Switch(
            emailToggled.value,
            onCheckedChange = EmailToggleListener(fieldValidity, tablePlan, emailToggled, email),
            modifier = Modifier.wrapContentHeight().wrapContentWidth(),
            colors = SwitchDefaults.colors(
                checkedThumbColor = colorResource(ColorRes.switchThumbColor),
                checkedTrackColor = colorResource(ColorRes.switchTrackColor)
            )
        )
    }

    private class EmailToggleListener(
        private val fieldValidity: SnapshotStateMap<String, Boolean>,
        private val tablePlan: TablePlanState,
        private val emailToggled: MutableState<Boolean>,
        private val email: MutableState<String>
    ) : Function1<Boolean, Unit> {
        override fun invoke(checked: Boolean) {
            // The state is inverted rather than set from checked, so the result follows the
            // previous state, not the value the Switch reports.
            emailToggled.value = !emailToggled.value
            fieldValidity.put(
                MealStatus.emailKey(),
                if (tablePlan.customerInterfaceSettings.isEmailRequired) {
                    // This is read after the flip, so the new toggle value counts. With an empty
                    // email and email required, turning the toggle on gives true and turning it
                    // off gives false.
                    email.value.length > 0 ||
                        emailToggled.value
                } else true
            )
        }
    }
}
