/*
 * Wraps the view model's Stripe card storage as a one-argument function that takes a non-null card
 * input widget. Both invoke and storeCardThroughStripe2 reach the same view model call.
 */
package ui.composables

import app.main.MainViewModel
import com.stripe.android.view.CardInputWidget

class StoreCardThroughStripeRef(
    private val viewModel: MainViewModel
) : Function1<CardInputWidget, Unit> {
    fun storeCardThroughStripe2(cardInput: CardInputWidget) {
        return viewModel.storeCardThroughStripe(cardInput)
    }

    override fun invoke(p1: CardInputWidget) {
        storeCardThroughStripe2(p1)
    }
}
