package ui.composables

import app.main.MainViewModel
import com.renvirel.resdiaryplus.contracts.model.IPromotionsItem

/**
 * Function reference to [MainViewModel.promotionSelected].
 */
internal class PromotionSelectedRef(private val receiver: MainViewModel) : Function2<IPromotionsItem, Int, Unit> {
    override fun invoke(p1: IPromotionsItem, p2: Int) {
        callPromotionSelected(p1, p2)
    }

    /**
     * position is forwarded untouched; no range check happens here, so callers supply a valid
     * index.
     */
    fun callPromotionSelected(promotion: IPromotionsItem, position: Int) {
        receiver.promotionSelected(promotion, position)
    }
}
