package ui.composables

import app.main.MainViewModel
import com.renvirel.resdiaryplus.contracts.model.reservation_booking_models.IBookingItem

/**
 * Function reference to [MainViewModel.updateBookingCoversFromGridView].
 */
internal class UpdateBookingCoversRef(private val receiver: MainViewModel) : Function1<IBookingItem, Unit> {
    override fun invoke(p1: IBookingItem) {
        callUpdateBookingCovers(p1)
    }

    /**
     * The booking is forwarded as is, with no copy or check; it is non-null by type.
     */
    fun callUpdateBookingCovers(booking: IBookingItem) {
        receiver.updateBookingCoversFromGridView(booking)
    }
}
