/*
 * Draws a full-width row for locking the booking's table. It shows a lock icon and a label, and
 * tapping either one calls bookingState.toggleTableLock with the shared isLocked state. Both take
 * the locked or unlocked colour from isLocked. While the table is unlocked, a second button at the
 * right edge sets notifyOnLock to true and then calls onLock.
 */
package ui.composables

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment.Companion.CenterEnd
import androidx.compose.ui.Alignment.Companion.CenterVertically
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import app.bookings.viewstate.BookingState
import app.model.status.ResIdsPrimary
import app.model.status.ResIdsTertiary

/**
 * isLocked and notifyOnLock belong to the caller. Changes written here are visible wherever those
 * same state objects are read.
 */
class TableLockRowContent(
    private val isLocked: MutableState<Boolean>,
    private val notifyOnLock: MutableState<Boolean>,
    private val onLock: () -> Unit,
    private val bookingState: BookingState
) {
    @Composable
    fun drawContent() {
        Box(
            modifier = Modifier
                .fillMaxWidth()
        ) {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = CenterVertically
            ) {
                // The icon and the label use the same toggle call, so tapping either has the same
                // effect. Because isLocked.value is read during composition, the tint redraws
                // after a toggle changes it.
                IconButton(
                    onClick = { bookingState.toggleTableLock(isLocked) },
                    modifier = Modifier,
                    content = {
                        Icon(
                            imageVector = Icons.Filled.Lock,
                            tint = colorResource(
                                if (isLocked.value) ResIdsPrimary.lockedColor else ResIdsPrimary.unlockedColor
                            ),
                            contentDescription = stringResource(ResIdsTertiary.lockToggleLabel)
                        )
                    }
                )
                Text(
                    text = stringResource(ResIdsTertiary.lockToggleLabel),
                    modifier = Modifier
                        .clickable(
                            onClick = { bookingState.toggleTableLock(isLocked) }
                        ),
                    style = TextStyle(
                        color = colorResource(
                            if (isLocked.value) ResIdsPrimary.lockedColor else ResIdsPrimary.unlockedColor
                        )
                    )
                )
            }
            // This button exists only while the table is unlocked and vanishes once isLocked
            // becomes true. notifyOnLock is set before onLock runs, so onLock already sees it as
            // true.
            if (isLocked.value.not()) {
                IconButton(
                    modifier = Modifier
                        .align(CenterEnd),
                    onClick = {
                        notifyOnLock.value = true
                        onLock()
                    },
                    content =
                    EditBookingComposables.lockTableIcon
                )
            }
        }
    }
}
