/*
 * Moves whichever booking flow is open to its customer-details page once a customer load succeeds;
 * any other result changes nothing.
 */
package app.main

import app.model.booking.Customer2
import com.renvirel.resdiaryplus.resources.CompactBookingProcessPage
import com.renvirel.resdiaryplus.resources.WalkInBookingProcessPage
import com.renvirel.resdiaryplus.resources.FullBookingProcessPage
import app.resource.Resource
import com.renvirel.resdiaryplus.resources.SideNavigationBarLayout

internal class CustomerLoadNavigator(
    private val viewModel: MainViewModel,
) {

    suspend operator fun invoke(result: Resource<Customer2, String, String>) {
        if (result is Resource.ApiResultSuccess) {
            // The checks run in order and only the first match changes a page: compact needs its
            // open flag and the compact screen to be current, then walk-in, then the full-booking
            // dialog target.
            if (viewModel.uiState.compactBookingOpen && viewModel.currentScreen().value == SideNavigationBarLayout.COMPACT_BOOKING_PROCESS) {
                viewModel.compactBookingState.page = CompactBookingProcessPage.CUSTOMER_DETAILS
            } else if (viewModel.walkInBookingState.walkInBookingProcessOpen) {
                viewModel.walkInBookingState.page.value = WalkInBookingProcessPage.CUSTOMER_DETAILS
            } else if (viewModel.uiState.showCreateFullBooking.targetState) {
                viewModel.fullBookingProcess.page.value = FullBookingProcessPage.CUSTOMER_DETAILS
            }
        }
    }
}
