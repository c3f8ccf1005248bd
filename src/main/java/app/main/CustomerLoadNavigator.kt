package app.main

import app.model.booking.Customer2
import app.model.status.BookingPage
import app.model.status.BookingPage2
import app.model.status.CustomerPage
import app.resource.Resource2
import constants.ScreenState

internal class CustomerLoadNavigator(
    private val viewModel: MainViewModel,
) {

    suspend operator fun invoke(result: Resource2<Customer2, String, String>) {
        // Only a success navigates. The checks run in priority order, so a compact booking wins
        // over walk-in, and walk-in wins over a full booking. Only one flow moves to customer
        // details.
        if (result is Resource2.ApiResultSuccess) {
            if (viewModel.uiState.compactBookingOpen && viewModel.currentScreen().value == ScreenState.COMPACT_BOOKING_PROCESS) {
                viewModel.compactBookingState.page = BookingPage.CUSTOMER_DETAILS
            } else if (viewModel.walkInBookingState.walkInBookingProcessOpen) {
                viewModel.walkInBookingState.page.value = BookingPage2.CUSTOMER_DETAILS
            } else if (viewModel.uiState.showCreateFullBooking.targetState) {
                viewModel.fullBookingProcess.page.value = CustomerPage.CUSTOMER_DETAILS
            }
        }
    }
}
