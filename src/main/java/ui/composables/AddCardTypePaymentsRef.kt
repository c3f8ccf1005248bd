/*
 * Wraps a MainViewModel as a one-argument function that hands a Stripe card input widget to the
 * view model's card-payment setup call.
 */
package ui.composables

import app.main.MainViewModel
import com.stripe.android.view.CardInputWidget

class AddCardTypePaymentsRef(
    private val viewModel: MainViewModel
) : Function1<CardInputWidget, Unit> {
    fun openCardTypePayments(cardInput: CardInputWidget) {
        return viewModel.addCardTypePayments(cardInput)
    }

    override fun invoke(p1: CardInputWidget) {
        openCardTypePayments(p1)
    }
}
