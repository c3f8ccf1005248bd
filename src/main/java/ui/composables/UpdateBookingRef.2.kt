package ui.composables

import app.main.MainViewModel
import com.renvirel.resdiaryplus.contracts.model.reservation_booking_models.IBookingItem

/**
 * Hands the given booking unchanged to the view model's update handler.
 */
class UpdateBookingRef(
    private val viewModel: MainViewModel
) : (IBookingItem) -> Unit {

    override fun invoke(booking: IBookingItem) = callUpdateBooking(booking)

    fun callUpdateBooking(booking: IBookingItem) = viewModel.updateBooking(booking)
}
