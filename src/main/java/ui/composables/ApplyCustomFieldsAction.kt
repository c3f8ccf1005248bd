/*
 * Copies the edited custom field values back into the customer details when invoked as a callback.
 * It first drives the submitting transition to false, then writes each value into the matching
 * field and calls onDone last.
 */
package ui.composables

import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateMap
import app.bookings.viewstate.CustomerDetailsState

internal class ApplyCustomFieldsAction(
    private val submitting: MutableTransitionState<Boolean>,
    private val customFieldValues: SnapshotStateMap<String, MutableState<String>>,
    private val onDone: () -> Unit,
    private val customerDetails: CustomerDetailsState
) : () -> Unit {
    override fun invoke() {
        submitting.targetState = false

        // Each map key must parse as an integer or toInt throws. A key with no field of that
        // number is skipped, so that edit is dropped.
        customFieldValues.entries.forEach { entry ->
            customerDetails.customFields
                .find { it.number == entry.key.toInt() }
                ?.value = entry.value.value
        }
        onDone()
    }
}
