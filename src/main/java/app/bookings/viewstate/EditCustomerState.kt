package app.bookings.viewstate

import app.model.booking.Customer2
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * State interface for managing edit customer state.
 * Extends CustomerDetailsState with additional edit-specific functionality.
 */
interface EditCustomerState : CustomerDetailsState {
    /**
     * The currently selected customer for editing.
     */
    override var selectedCustomer: Customer2?
    /**
     * The original customer data before any edits.
     */
    val originalSelectedCustomer: MutableState<Customer2?>
    /**
     * Indicates if we're editing a customer for a new booking.
     */
    val editForNewCustomer: MutableStateFlow<Boolean>
}
