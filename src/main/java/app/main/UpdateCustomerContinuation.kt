/*
 * Acts as a callback for a customer update result tied to one booking, and results other than
 * ApiResultSuccess change nothing.
 */
package app.main

import com.renvirel.resdiaryplus.models.bookings.BookingItemDto
import com.renvirel.resdiaryplus.models.bookings.Customer
import app.model.booking.Booking
import app.model.booking.Customer2
import app.resource.Resource

// On success, puts the returned customer on the booking and forwards the updated booking item.
class UpdateCustomerContinuation(
    private val booking: Booking,
    private val viewModel: MainViewModel
) : suspend (Resource<Customer2, String, String>) -> Unit {

    override suspend fun invoke(result: Resource<Customer2, String, String>) {
        if (result is Resource.ApiResultSuccess) {
            val customer = Customer(result.data)
            val dto = BookingItemDto(booking, Customer(result.data))
            // The booking is updated in place, and a separate Customer built from the same data
            // goes into the forwarded item.
            booking.updateCustomer(customer)
            viewModel.forwardBookingItem(dto)
        }
    }
}
