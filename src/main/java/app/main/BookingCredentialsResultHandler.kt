/*
 * Routes the outcome of a booking request back into the view model, which the handler keeps and
 * calls into. A success hands the booking on, an error code either asks for credentials or
 * retries, and a failure shows an error snackbar and hides the progress overlay.
 */
package app.main

import app.model.status.ResIdsPrimary
import app.model.booking.Booking
import android.graphics.Color
import app.resource.Resource

internal class BookingCredentialsResultHandler(
    private val viewModel: MainViewModel,
) {

    suspend operator fun invoke(result: Resource<Booking, String, String>) {
        if (result is Resource.ApiResultSuccess) {
            // When the store-card flag is set, the booking goes to handleBooking; otherwise it is
            // only forwarded as an item update.
            if (viewModel.storeCardState.shouldOpenPaymentsAfterFetchingPayments.value) {
                viewModel.handleBooking(result.data)
            } else {
                viewModel.forwardBookingItemUpdate(result.data)
            }
        } else if (result is Resource.UiStateErrorCode) {
            // Tablets and migrated users see the credentials dialog with the error message;
            // everyone else is retried with the session's stored username and password, or empty
            // strings when none are stored.
            if (viewModel.mainScreenState.value.isTablet) {
                viewModel.uiState.showCredentialsDialog.targetState = result.message
            } else if (viewModel.mainScreenState.value.isMigratedUser) {
                viewModel.uiState.showCredentialsDialog.targetState = result.message
            } else {
                // Retry with the credentials stored in the session
                viewModel.createBookingWithUsernameAndPassword(
                    viewModel.session.getUsername() ?: "",
                    viewModel.session.getStoredPassword(viewModel.session.getUsername()) ?: "",
                )
            }
        } else if (result is Resource.ApiResultFailure) {
            viewModel.uiState.setShowSnackbar(
                result.data,
                ResIdsPrimary.errorText,
            )
            viewModel.uiState.showProgressOverlayState.targetState = false
        }
    }
}
