/*
 * Fills a dropdown menu with two items separated by a black divider. The first item raises
 * selectedFlag and copies pendingBooking into draft through SelectCustomerAction. The second
 * commits pendingBooking into booking and sets a result flag through CustomerSelectionAction. Both
 * actions close the menu by clearing menuOpen.
 */
package ui.composables

import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.model.booking.Booking
import app.booking.model.CancellationReason2

class CustomerDropdownContent(
    private val booking: MutableState<Booking?>,
    private val pendingBooking: MutableState<Booking?>,
    private val reasons: SnapshotStateList<CancellationReason2>,
    private val customerSelected: MutableState<Boolean>,
    private val customerMissing: MutableState<Boolean>,
    private val selectedFlag: MutableTransitionState<Boolean>,
    private val draft: MutableState<Booking?>,
    private val menuOpen: MutableState<Boolean>,
) {
    @Composable
    fun content(scope: ColumnScope) {
        DropdownMenuItem(
            text = { },
            onClick = SelectCustomerAction(selectedFlag, draft, pendingBooking, menuOpen),
        )
        HorizontalDivider(thickness = 1.dp, color = Color.Black)
        // The action is rebuilt only when a listed key changes. Keys compare the holder objects
        // themselves, so changes to their values alone keep the same action.
        val selectCustomer = remember(booking, pendingBooking, reasons, customerSelected, scope, customerMissing) {
            CustomerSelectionAction(
                booking,
                pendingBooking,
                scope,
                reasons,
                customerSelected,
                customerMissing,
                menuOpen,
            )
        }
        DropdownMenuItem(
            text = { },
            onClick = selectCustomer,
        )
    }
}
