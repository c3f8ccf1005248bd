package ui.composables

import app.main.MainViewModel
import com.renvirel.resdiaryplus.contracts.model.IPromotionsItem

/**
 * Function reference to [MainViewModel.promotionSelected].
 */
internal class PromotionSelectedRef2(private val receiver: MainViewModel) : Function2<IPromotionsItem, Int, Unit> {
    override fun invoke(p1: IPromotionsItem, p2: Int) {
        callPromotionSelectedSecond(p1, p2)
    }

    /**
     * Behaves exactly like PromotionSelectedRef; position is forwarded without a range check.
     */
    fun callPromotionSelectedSecond(promotion: IPromotionsItem, position: Int) {
        receiver.promotionSelected(promotion, position)
    }
}
