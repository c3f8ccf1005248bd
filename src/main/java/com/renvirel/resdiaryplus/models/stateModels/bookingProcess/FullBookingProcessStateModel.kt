/*
 * Holds the observable state of the full booking flow: the current page, table text, marketing
 * messages and the flags for buttons, room number and dialogs. Opening the flow sets these flags
 * and builds both messages, choosing the customer section picks the search or details page, and
 * resetState returns to date and diner selection.
 */
package com.renvirel.resdiaryplus.models.stateModels.bookingProcess

import androidx.compose.runtime.mutableStateOf
import androidx.databinding.BaseObservable
import app.bookings.viewstate.BookingCompletionState
import app.model.booking.Customer2
import com.renvirel.resdiaryplus.resources.FullBookingProcessPage
import com.renvirel.resdiaryplus.models.bindDelegate
import java.util.Date

class FullBookingProcessStateModel : BaseObservable(), BookingCompletionState {
    override var page by bindDelegate(mutableStateOf(FullBookingProcessPage.DATE_AND_DINERS))
    var selectedDate: Date? by bindDelegate<Date?>(null)
    override var selectedTableString by bindDelegate("")
    var tableButtonEnabled by bindDelegate(false)
    var displayRoomNumber by bindDelegate(false)
    override var fullBookingProcessOpen by bindDelegate(false)
    override var clearButtonEnabled by bindDelegate(mutableStateOf(false))
    override var completeButtonEnabled by bindDelegate(mutableStateOf(false))
    var promotionsClickable: Boolean by bindDelegate(false)
    override var restaurantMarketingOptionsMessage by bindDelegate("")
    override var groupMarketingOptionsMessage by bindDelegate("")
    override var tableLocked by bindDelegate(mutableStateOf(false))
    var alignEmailInputWithMobileInput by bindDelegate(false)
    var updateBooking by bindDelegate(false)
    /**
     * Page and table lock are changed through value, so the same state holders stay in place. The
     * clear and complete button flags, promotionsClickable and showMessagesDialog are left as they
     * are.
     */
    override fun resetState() {
        page.value = FullBookingProcessPage.DATE_AND_DINERS
        selectedDate = null
        selectedTableString = ""
        tableButtonEnabled = false
        displayRoomNumber = false
        fullBookingProcessOpen = false
        restaurantMarketingOptionsMessage = ""
        groupMarketingOptionsMessage = ""
        tableLocked.value = false
        alignEmailInputWithMobileInput = false
        updateBooking = false
    }

    override fun setStateForCustomerSectionSelected(
        selectedCustomer: Customer2?,
        customerFormPartiallyComplete: Boolean
    ) {
        // Search is shown only when no customer is picked and the form is empty. A null customer
        // with a partly filled form still goes to the details page.
        page.value = if (selectedCustomer == null && !customerFormPartiallyComplete) FullBookingProcessPage.CUSTOMER_SEARCH
        else FullBookingProcessPage.CUSTOMER_DETAILS
    }

    override fun setStateForOpeningFullBookingProcess(
        showRoomNumber: Boolean,
        restaurantName: String,
        groupName: String,
        emailToggleVisible: Boolean
    ) {
        fullBookingProcessOpen = true
        alignEmailInputWithMobileInput = emailToggleVisible
        displayRoomNumber = showRoomNumber
        // With restaurantName Harbour, the text ends in a line break followed by "Harbour by:".
        // The group message uses the same pattern.
        restaurantMarketingOptionsMessage =
            "Would you like to receive news and offers from\n${restaurantName} by:"
        groupMarketingOptionsMessage =
            "Would you like to receive news and offers from\n${groupName} by:"
    }

    /**
     * This changes only when a lambda returned by showMessages is invoked, not when showMessages
     * itself is called.
     */
    override var showMessagesDialog by bindDelegate(false)

    // Returns a callback that shows or hides the messages dialog when invoked.
    override fun showMessages(show: Boolean) = { showMessagesDialog = show }
}
