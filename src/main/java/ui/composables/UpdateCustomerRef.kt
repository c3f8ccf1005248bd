package ui.composables

import app.main.MainViewModel
import com.renvirel.resdiaryplus.contracts.model.reservation_booking_models.IBookingItem
import com.renvirel.resdiaryplus.contracts.model.reservation_booking_models.ICustomer

/**
 * Passes a customer together with a booking, customer first as in the function type.
 */
class UpdateCustomerRef(
    private val viewModel: MainViewModel
) : (ICustomer, IBookingItem) -> Unit {

    override fun invoke(customer: ICustomer, booking: IBookingItem) =
        callUpdateCustomer(customer, booking)

    fun callUpdateCustomer(customer: ICustomer, booking: IBookingItem) =
        viewModel.updateCustomer(customer, booking)
}
