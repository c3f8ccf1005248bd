/*
 * Builds a move request that places one booking on targetId at the reallocation's visit date and
 * sends it through the view model's move use case, suspending until that call returns.
 */
package app.main

import app.model.booking.Booking
import app.model.booking.BookingReallocation
import com.renvirel.resdiaryplus.models.bookings.MoveBookingRequest

class MoveBookingLambda(
    private val reallocation: BookingReallocation,
    private val targetId: Int,
    private val booking: Booking,
    private val vm: MainViewModel
){
    suspend operator fun invoke(){
        val visitDate = reallocation.visitDateCal.time
        // Only the exact status FULLYSEATED counts as seated.
        val isSeated = booking.mealStatus == "FULLYSEATED"
        val moveBookingModel = MoveBookingRequest(
            targetId,
            visitDate,
            isSeated,
            true
        )
        vm.moveBookingUseCase.moveBooking(
            booking.id,
            moveBookingModel
        )
    }
}
