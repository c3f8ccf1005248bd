package app.main

import app.resource.Resource2
import app.model.booking.Booking
import app.model.status.ResIdsPrimary
import kotlinx.coroutines.flow.collectLatest

/**
 * Handles the result of updating a booking and then collects the reallocation result.
 */
@Suppress("unused")
internal suspend fun MainViewModel.reallocateBookingCollector(result: Resource2<Booking, String, String>) {
    if (result is Resource2.ApiResultSuccess) {
        // collectLatest drops handling of an older emission when a newer one arrives. The call
        // suspends until the flow completes.
        reallocateBookingUseCase.execute(result.data.id) {}.collectLatest {
            // Loading and other states are ignored.
            when (it) {
                is Resource2.ApiResultSuccess -> {
                    resetCustomerSearch()
                }
                is Resource2.ApiResultFailure -> {
                    uiState.setShowSnackbar(it.data, ResIdsPrimary.ERROR)
                }
                else -> {}
            }
        }
    } else if (result is Resource2.ApiResultFailure) {
        uiState.setShowSnackbar(result.data, ResIdsPrimary.ERROR)
    }
}
