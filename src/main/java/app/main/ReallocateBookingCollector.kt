/*
 * After a successful booking update, runs reallocation for the returned booking's id. A successful
 * reallocation resets the customer search. Failures from either step show their error text in a
 * snackbar.
 */
package app.main

import app.model.status.ResIdsPrimary
import app.resource.Resource
import app.model.booking.Booking
import android.graphics.Color
import kotlinx.coroutines.flow.collectLatest

/**
 * Handles the result of updating a booking and then collects the reallocation result.
 */
@Suppress("unused")
internal suspend fun MainViewModel.reallocateBookingCollector(result: Resource<Booking, String, String>) {
    if (result is Resource.ApiResultSuccess) {
        // collectLatest suspends until the reallocation flow completes, so this function returns
        // only after all results are handled.
        reallocateBookingUseCase.execute(result.data.id) {}.collectLatest {
            when (it) {
                is Resource.ApiResultSuccess -> {
                    resetCustomerSearch()
                }
                is Resource.ApiResultFailure -> {
                    uiState.setShowSnackbar(it.data, ResIdsPrimary.errorText)
                }
                else -> {}
            }
        }
    } else if (result is Resource.ApiResultFailure) {
        uiState.setShowSnackbar(result.data, ResIdsPrimary.errorText)
    }
}
