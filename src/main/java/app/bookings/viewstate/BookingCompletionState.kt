package app.bookings.viewstate

import com.renvirel.resdiaryplus.resources.FullBookingProcessPage
import androidx.compose.runtime.MutableState
import app.model.booking.Customer2

/**
 * State interface for managing booking completion state.
 * This interface holds all the UI state related to the final steps of booking completion.
 */
interface BookingCompletionState : androidx.databinding.Observable {
    /**
     * The current customer page state.
     */
    val page: MutableState<FullBookingProcessPage>

    /**
     * Indicates whether a table has been locked for the booking.
     */
    val tableLocked: MutableState<Boolean>

    /**
     * Indicates whether the complete button is enabled.
     */
    val completeButtonEnabled: MutableState<Boolean>

    /**
     * Indicates whether the clear button is enabled.
     */
    val clearButtonEnabled: MutableState<Boolean>

    /**
     * Message for group marketing options.
     */
    val groupMarketingOptionsMessage: String

    /**
     * Message for restaurant marketing options.
     */
    val restaurantMarketingOptionsMessage: String

    /**
     * Sets whether the full booking process is open.
     *
     * @param value True if the full booking process is open
     */
    var fullBookingProcessOpen: Boolean
    /**
     * Resets all booking completion state to initial values.
     */
    fun resetState()
    var selectedTableString: String
    var showMessagesDialog: Boolean
    fun showMessages(show: Boolean): () -> Unit
    fun setStateForCustomerSectionSelected(selectedCustomer: Customer2?, customerFormPartiallyComplete: Boolean)
    fun setStateForOpeningFullBookingProcess(showRoomNumber: Boolean, restaurantName: String, groupName: String, emailToggleVisible: Boolean)
}
