package app.main

import com.renvirel.resdiaryplus.models.bookings.CreatedBookingItemDto
import com.renvirel.resdiaryplus.models.bookings.UpdateBookingRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect
import app.model.booking.Booking

// Fetches the booking's current details, sends them together with the booking as an update
// request and waits until the resulting flow completes.
class UpdateBookingCoversContinuation(
    private val booking: Booking,
    private val viewModel: MainViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Details are fetched first so the request carries the booking's current state.
        val details = viewModel.updateBookingUseCase.fetchBooking(booking.id)
        val request = UpdateBookingRequest(CreatedBookingItemDto(booking, details), "", "", "")
        // Collecting with no action only drains the flow, so invoke suspends until the update
        // completes and discards every emitted value.
        viewModel.updateBookingUseCase.execute(request) {}.collect()
    }
}
