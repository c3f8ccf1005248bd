/*
 * Forwards a chosen promotion and its index to the view model's promotionSelected; the parameter
 * named limit carries the IPromotionsItem.
 */
package ui.composables

import app.main.MainViewModel
import com.renvirel.resdiaryplus.contracts.model.IPromotionsItem

class PromotionSelectedRef(
    private val viewModel: MainViewModel
) : (IPromotionsItem, Int) -> Unit {

    override fun invoke(limit: IPromotionsItem, index: Int) =
        callPromotionSelected(limit, index)

    fun callPromotionSelected(limit: IPromotionsItem, index: Int) =
        viewModel.promotionSelected(limit, index)
}
