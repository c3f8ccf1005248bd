package com.renvirel.resdiaryplus.ui.main

import com.renvirel.resdiaryplus.contracts.model.reservation_booking_models.IBookingItem
import com.renvirel.resdiaryplus.models.bookings.CreatedBookingItemDto
import com.renvirel.resdiaryplus.models.bookings.UpdateBookingRequest

internal class MakeRequestToUpdateBookingItem(
    private val bookingItem: IBookingItem,
    private val viewModel: MainViewModel
) {
    internal suspend operator fun invoke() {
        // Payment information is looked up by booking id before the request is built. The
        // booking's own fields are wrapped unchanged.
        val createdBookingItemDto = CreatedBookingItemDto(bookingItem, viewModel.updateBookingUseCaseImpl.getPaymentInformationFromBookingId(bookingItem.id))
        // Both trailing request fields are always passed as empty strings.
        val updateBookingRequest = UpdateBookingRequest(createdBookingItemDto, "", "")
        viewModel.updateBookingUseCaseImpl.execute(updateBookingRequest)
    }
}
