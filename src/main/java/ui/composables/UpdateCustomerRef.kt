package ui.composables

import app.main.MainViewModel
import app.model.booking.Booking
import com.renvirel.resdiaryplus.contracts.model.reservation_booking_models.ICustomer

/**
 * Passes a customer together with a booking, customer first as in the function type.
 */
class UpdateCustomerRef(
    private val viewModel: MainViewModel
) : (ICustomer, Booking) -> Unit {

    override fun invoke(customer: ICustomer, booking: Booking) =
        callUpdateCustomer(customer, booking)

    fun callUpdateCustomer(customer: ICustomer, booking: Booking) =
        viewModel.updateCustomer(customer, booking)
}
