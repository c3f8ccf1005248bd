/*
 * Moves a booking to another table on the given visit date by building a move request and passing
 * it to the move use case inside a coroutine.
 */
package com.renvirel.resdiaryplus.ui.main

import app.model.booking.Booking
import com.renvirel.resdiaryplus.contracts.model.ITablePlanModel
import com.renvirel.resdiaryplus.models.bookings.MoveBookingRequest

import java.util.Date

internal class MoveBookingAction(
    private val tableToMoveTo: ITablePlanModel,
    private val visitDate: Date,
    private val bookingItem: Booking,
    private val viewModel: MainViewModel
) {
    internal suspend operator fun invoke() {
        // A null tableId throws here. The third flag is true only when mealStatus is exactly
        // "FULLYSEATED", and the fourth is always true.
        val moveBookingRequest = MoveBookingRequest(
            tableToMoveTo.tableId!!,
            visitDate,
            bookingItem.mealStatus == "FULLYSEATED", true
        )
        viewModel.moveBookingUseCaseImpl.moveBooking(bookingItem.id, moveBookingRequest)
    }
}
