/*
 * Shows the email opt-in switch for the edit-customer form. The checked position comes from
 * optInState, and every toggle goes to an EmailOptInToggleHandler built from the maps and states
 * this class holds. The class itself writes nothing; it passes the shared changes and validity
 * maps, the edit and table plan states and the email address state on to the handler, so any
 * update to them happens there.
 */
package app.ui.editcustomerdetails

import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import common.AppColors
import app.bookings.viewstate.EditCustomerState
import app.bookings.viewstate.TablePlanState

/**
 * Switch content: a [Switch] checked by [optInState], whose changes are handled by [EmailOptInToggleHandler].
 */
internal class SwitchContent(
    private val optInState: MutableState<Boolean>,
    private val changes: SnapshotStateMap<String, Boolean>,
    private val state: EditCustomerState,
    private val validity: SnapshotStateMap<String, Boolean>,
    private val tablePlan: TablePlanState,
    private val emailAddressState: MutableState<String>,
) {

    // Define the composable responsible for the switch's content
    @Composable
    fun Content() {

        val modifier = Modifier
            .wrapContentWidth()
            .wrapContentHeight()

        // Reading the value during composition subscribes Content to optInState, so the switch
        // moves only after something writes that state.
        val checked = this.optInState.value

        val colorsInstance = SwitchDefaults.colors(
            checkedThumbColor = colorResource(AppColors.switchCheckedThumb),
            checkedTrackColor = colorResource(AppColors.switchCheckedTrack)
        )

        // A new handler is built on each recomposition, but it holds the same state and map
        // references, so it always acts on current values.
        Switch(
            checked = checked,
            onCheckedChange = EmailOptInToggleHandler(
                changedMap = changes,
                editState = state,
                validityMap = validity,
                tablePlanState = tablePlan,
                booleanState = optInState,
                emailAddressState = emailAddressState
            ),
            modifier = modifier,
            colors = colorsInstance
        )
    }
}
