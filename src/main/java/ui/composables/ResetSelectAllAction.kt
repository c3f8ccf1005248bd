/*
 * No-argument action that resets the customer details state, sets every existing selection key to
 * true, and then reports the customer details step through the callback.
 */
package ui.composables

import app.bookings.viewstate.CustomerDetailsState
import com.renvirel.resdiaryplus.resources.ClearableEditText
import androidx.compose.runtime.snapshots.SnapshotStateMap

class ResetSelectAllAction(
    private val state: CustomerDetailsState,
    private val selections: SnapshotStateMap<String, Boolean>,
    private val onStepSelected: (ClearableEditText) -> Unit
) : () -> Unit {
    override fun invoke() {
        state.resetState()
        // Only keys already present are updated, and no entries are added or removed.
        selections.keys.forEach { key ->
            selections[key] = true
        }
        onStepSelected(ClearableEditText.FULL_BOOKING_PROCESS_CUSTOMER_DETAILS)
    }
}
