/*
 * Wraps the view model's card-payment close call as a one-argument function. Unlike
 * AddCardTypePaymentsRef, it accepts a null card input widget and passes it through unchanged.
 */
package ui.composables

import app.main.MainViewModel
import com.stripe.android.view.CardInputWidget

class CloseCardTypePaymentsRef(
    private val viewModel: MainViewModel
) : Function1<CardInputWidget?, Unit> {
    fun callCloseCardTypePayments(cardInput: CardInputWidget?) {
        return viewModel.closeCardTypePayments(cardInput)
    }

    override fun invoke(p1: CardInputWidget?) {
        callCloseCardTypePayments(p1)
    }
}
