/*
 * Shows an icon that reflects whether the booking is locked to its table, read from shared mutable
 * state. Because the value is read during composition, a change to that state recomposes the icon.
 */
package ui.composables

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import app.model.booking.Booking
import app.model.status.ResIdsSecondary

class LockedTableIcon(private val booking: MutableState<Booking>) {
    @Composable
    fun render(button: RowScope) {
        val modifier = with(button) { Modifier.align(Alignment.CenterVertically) }
        // Uses the locked drawable when isLockedToTable is true and the unlocked one otherwise,
        // and the Unspecified tint keeps the drawable's own colors.
        Icon(
                painter = painterResource(
                        id = if (booking.value.isLockedToTable) ResIdsSecondary.tableLockedIcon else ResIdsSecondary.tableUnlockedIcon
                ),
                contentDescription = "booking summary calendar icon",
                tint = Color.Unspecified,
                modifier = modifier
        )
    }
}
