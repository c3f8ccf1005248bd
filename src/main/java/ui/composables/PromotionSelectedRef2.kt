/*
 * Forwards a chosen promotion limit and its position to the same view model handler as
 * PromotionSelectedRef, with identical arguments, behind a separate callback class.
 */
package ui.composables

import app.main.MainViewModel
import app.booking.model.BookingLimit

/**
 * Function reference to [MainViewModel.promotionSelected].
 */
internal class PromotionSelectedRef2(private val receiver: MainViewModel) : Function2<BookingLimit, Int, Unit> {
    override fun invoke(p1: BookingLimit, p2: Int) {
        callPromotionSelectedSecond(p1, p2)
    }

    fun callPromotionSelectedSecond(promotion: BookingLimit, position: Int) {
        receiver.promotionSelected(promotion, position)
    }
}
