package app.main

import app.model.booking.Booking
import app.model.status.ResIdsPrimary
import app.bookings.viewstate.MainScreenState
import network.ApiResult
import state.MutableValue

internal class BookingCredentialsResultHandler(
    private val viewModel: MainViewModel,
) {

    suspend operator fun invoke(result: ApiResult<Booking, String, String>) {
        if (result is ApiResult.ApiResultSuccess) {
            // This flag decides whether the fetched booking opens payments or is only forwarded as
            // an update.
            if (viewModel.storeCardState.shouldOpenPaymentsAfterFetchingPayments.value) {
                viewModel.handleBooking(result.value as Booking)
            } else {
                viewModel.forwardBookingItemUpdate(result.value as Booking)
            }
        } else if (result is ApiResult.UiStateErrorCode) {
            // Tablets and migrated users get the credentials dialog with the error value. Everyone
            // else gets a silent retry with the session credentials.
            if ((viewModel.mainScreenState.value as MainScreenState).isTablet) {
                (viewModel.uiState.showCredentialsDialog as MutableValue<Any?>).setValue(result.value)
            } else if ((viewModel.mainStateHolder.mainState.value as MainScreenState).isMigratedUser) {
                (viewModel.uiState.showCredentialsDialog as MutableValue<Any?>).setValue(result.value)
            } else {
                // Retry with the credentials stored in the session
                viewModel.createBookingWithUsernameAndPassword(
                    viewModel.session.username,
                    viewModel.session.getPassword(viewModel.session.username),
                )
            }
        } else if (result is ApiResult.ApiResultFailure) {
            // A failure shows its message as an error snackbar and clears the progress overlay.
            viewModel.uiState.setShowSnackbar(
                result.value as String?,
                ResIdsPrimary.ERROR,
            )
            viewModel.uiState.showProgressOverlayState.setValue(false)
        }
    }
}
