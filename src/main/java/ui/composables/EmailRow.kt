/*
 * Renders the email switch. Its checked state comes from emailChecked, and its changes go through
 * EmailCheckedListener, which toggles that flag and updates the email validity entry in the shared
 * map.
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
import com.renvirel.resdiaryplus.R
import app.booking.model.CustomerInterfaceSettings2

internal class EmailRow(
    private val emailChecked: MutableState<Boolean>,
    private val validity: SnapshotStateMap<String, Boolean>,
    private val settings: CustomerInterfaceSettings2,
    private val emailText: MutableState<String>,
)
{
    /**
     * Reading emailChecked.value here subscribes this composable to that state, so each toggle
     * recomposes the switch with its new position.
     */
    @Composable
    fun Content()
    {
        // A new listener is built on each composition. It holds the same state objects and reads
        // their values only when invoked, so it sees current text and settings.
        Switch(
            modifier = Modifier.wrapContentHeight().wrapContentWidth(),

            checked = emailChecked.value,

            colors = SwitchDefaults.colors(
                checkedThumbColor = colorResource(R.color.switch_checked_thumb),
                checkedTrackColor = colorResource(R.color.switch_checked_track),
            ),

            onCheckedChange = EmailCheckedListener(validity, settings, emailChecked, emailText),
        )
    }

}
