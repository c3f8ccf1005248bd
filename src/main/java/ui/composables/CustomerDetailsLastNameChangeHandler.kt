/*
 * Copies last-name edits into the local field and the customer details state, dropping any text
 * that contains a line break.
 */
package ui.composables

import app.bookings.viewstate.CustomerDetailsState
import androidx.compose.runtime.MutableState

private class CustomerDetailsLastNameChangeHandler(
    private val state: CustomerDetailsState,
    private val lastNameText: MutableState<String>
) : Function1<String, Unit> {
    override fun invoke(value: String) {
        if (!value.contains('\n')) {
            lastNameText.value = value
            state.lastName.value = value
        }
    }
}
