/*
 * Builds the top bar's menu: an icon button that opens a dropdown, and the dropdown itself, whose
 * items come from CustomerDropdownContent. menuOpen is the single open/closed state.
 * ShowMenuAction sets it true, HideMenuAction clears it on dismiss, and the menu items clear it
 * after they act. The other holders are passed through unchanged.
 */
package ui.composables

import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import app.model.booking.Booking
import app.booking.model.CancellationReason2

class TopBarContent(
    private val menuOpen: MutableState<Boolean>,
    private val booking: MutableState<Booking?>,
    private val pendingBooking: MutableState<Booking?>,
    private val reasons: SnapshotStateList<CancellationReason2>,
    private val customerSelected: MutableState<Boolean>,
    private val customerMissing: MutableState<Boolean>,
    private val selectedFlag: MutableTransitionState<Boolean>,
    private val draft: MutableState<Booking?>,
) {
    @Composable
    fun content(scope: RowScope) {
        // Remembered without keys, so the same action object is reused for as long as this call
        // site stays in composition.
        val showMenu = remember { ShowMenuAction(menuOpen) }
        IconButton(onClick = showMenu, modifier = Modifier) {
        }
        // Reading menuOpen here subscribes this composable to it, so toggling the value recomposes
        // and expands or collapses the menu.
        val expanded = menuOpen.value
        val hideMenu = remember { HideMenuAction(menuOpen) }
        DropdownMenu(expanded = expanded, onDismissRequest = hideMenu) {
            // A new CustomerDropdownContent is built each time the menu content composes; this is
            // the menu's ColumnScope.
            CustomerDropdownContent(
                booking = booking,
                pendingBooking = pendingBooking,
                reasons = reasons,
                customerSelected = customerSelected,
                customerMissing = customerMissing,
                selectedFlag = selectedFlag,
                draft = draft,
                menuOpen = menuOpen,
            ).content(this)
        }
    }
}

/**
 * Click handler that opens the menu by setting its holder to true.
 */
class ShowMenuAction(
    private val state: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        state.value = true
    }
}

/**
 * Used as onDismissRequest, so a dismissal such as a tap outside closes the menu.
 */
class HideMenuAction(
    private val state: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        state.value = false
    }
}
