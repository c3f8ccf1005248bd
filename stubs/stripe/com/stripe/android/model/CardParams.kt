// Stand-in for the Stripe Android SDK's card models (com.stripe:stripe-android, not served here); no part of the app.
package com.stripe.android.model

/** Card details as entered; the brand follows from the number's leading digits. */
data class CardParams(val number: String, val expMonth: Int, val expYear: Int, val cvc: String) {
    val brand: CardBrand
        get() = when {
            number.startsWith("4") -> CardBrand.Visa
            number.take(2).toIntOrNull() in 51..55 -> CardBrand.MasterCard
            number.startsWith("34") || number.startsWith("37") -> CardBrand.AmericanExpress
            else -> CardBrand.Unknown
        }
}

data class PaymentMethodCreateParams(val card: CardParams) {
    companion object {
        @JvmStatic
        fun createCard(cardParams: CardParams) = PaymentMethodCreateParams(cardParams)
    }
}

data class PaymentMethod(val id: String?, val card: Card?) {
    data class Card(val brand: CardBrand, val last4: String?, val expiryMonth: Int?, val expiryYear: Int?)
}

data class Token(val id: String)

enum class CardBrand(val displayName: String) {
    Visa("Visa"), MasterCard("Mastercard"), AmericanExpress("American Express"), Unknown("Unknown");

    override fun toString() = displayName
}
