/*
 * Sends an update for an existing booking. It pairs the booking with the payment information found
 * by its id, wraps this in an update request and passes it to the update use case. It must run in
 * a coroutine.
 */
package com.renvirel.resdiaryplus.ui.main

import app.model.booking.Booking
import com.renvirel.resdiaryplus.models.bookings.CreatedBookingItemDto
import com.renvirel.resdiaryplus.models.bookings.UpdateBookingRequest

internal class MakeRequestToUpdateBookingItem(
    private val bookingItem: Booking,
    private val viewModel: MainViewModel
) {
    internal suspend operator fun invoke() {
        val createdBookingItemDto = CreatedBookingItemDto(bookingItem, viewModel.updateBookingUseCaseImpl.getPaymentInformationFromBookingId(bookingItem.id))
        // The three trailing request fields (username, password, PIN) are always passed as empty strings.
        val updateBookingRequest = UpdateBookingRequest(createdBookingItemDto, "", "", "")
        viewModel.updateBookingUseCaseImpl.execute(updateBookingRequest)
    }
}
