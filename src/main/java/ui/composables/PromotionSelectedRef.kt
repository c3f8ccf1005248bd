/*
 * Passes a chosen promotion limit and its list position to the view model through a two-argument
 * function value used as a UI callback.
 */
package ui.composables

import app.main.MainViewModel
import app.booking.model.BookingLimit

/**
 * Function reference to [MainViewModel.promotionSelected].
 */
internal class PromotionSelectedRef(private val receiver: MainViewModel) : Function2<BookingLimit, Int, Unit> {
    override fun invoke(p1: BookingLimit, p2: Int) {
        callPromotionSelected(p1, p2)
    }

    fun callPromotionSelected(promotion: BookingLimit, position: Int) {
        receiver.promotionSelected(promotion, position)
    }
}
