// Stand-in for the Stripe Android SDK's client (com.stripe:stripe-android, not served here); no part of the app.
// Turns card details into a token or a payment method locally instead of calling Stripe's servers; a card Stripe
// documents as declined (4000000000000002) is refused with a CardException, as Stripe would refuse it.
package com.stripe.android

import android.content.Context
import com.stripe.android.exception.CardException
import com.stripe.android.model.CardParams
import com.stripe.android.model.PaymentMethod
import com.stripe.android.model.PaymentMethodCreateParams
import com.stripe.android.model.Token
import java.util.UUID

class Stripe(context: Context, val publishableKey: String) {

    suspend fun createCardToken(cardParams: CardParams): Token {
        refuseDeclined(cardParams)
        return Token("tok_" + UUID.randomUUID().toString().replace("-", ""))
    }

    suspend fun createPaymentMethod(paymentMethodCreateParams: PaymentMethodCreateParams): PaymentMethod {
        val card = paymentMethodCreateParams.card
        refuseDeclined(card)
        return PaymentMethod(
            "pm_" + UUID.randomUUID().toString().replace("-", ""),
            PaymentMethod.Card(card.brand, card.number.takeLast(4), card.expMonth, card.expYear)
        )
    }

    private fun refuseDeclined(card: CardParams) {
        if (card.number == DECLINED_CARD) throw CardException("Your card was declined.")
    }

    private companion object {
        const val DECLINED_CARD = "4000000000000002"
    }
}

/** Holds the publishable key the app sets before taking cards. */
class PaymentConfiguration private constructor(val publishableKey: String) {
    companion object {
        private var instance: PaymentConfiguration? = null

        @JvmStatic
        fun init(context: Context, publishableKey: String) {
            instance = PaymentConfiguration(publishableKey)
        }

        @JvmStatic
        fun getInstance(context: Context): PaymentConfiguration =
            instance ?: throw IllegalStateException("PaymentConfiguration was not initialized")
    }
}
