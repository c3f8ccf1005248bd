// Stand-in for Stripe's Android SDK (com.stripe:stripe-android, not served here); no part of the app.
// Instead of calling Stripe's servers it makes the token or payment method itself from the card that the
// CardInputWidget stand-in took, and refuses Stripe's declined test card (4000 0000 0000 0002) as the service would.
package com.stripe.android

import android.content.Context
import com.stripe.android.model.CardParams
import com.stripe.android.model.PaymentMethod
import com.stripe.android.model.PaymentMethodCreateParams
import com.stripe.android.model.Token
import java.util.UUID

class Stripe(context: Context, private val publishableKey: String) {

    suspend fun createCardToken(cardParams: CardParams): Token = Token("tok_" + id(cardParams))

    suspend fun createPaymentMethod(paymentMethodCreateParams: PaymentMethodCreateParams): PaymentMethod {
        val card = paymentMethodCreateParams.card
        return PaymentMethod("pm_" + id(card), PaymentMethod.Card(card.brand, card.number.takeLast(4), card.expMonth, card.expYear))
    }

    private fun id(card: CardParams): String {
        if (card.number == DECLINED_CARD) throw IllegalStateException("Your card was declined.")
        return UUID.randomUUID().toString().replace("-", "").take(24)
    }

    private companion object {
        const val DECLINED_CARD = "4000000000000002"
    }
}
