// Stand-in for Stripe's Android SDK (com.stripe:stripe-android, not served here); no part of the app.
// The card details that the CardInputWidget stand-in took.
package com.stripe.android.model

class CardParams(val number: String, val expMonth: Int, val expYear: Int, val cvc: String) {
    val brand: String
        get() = when {
            number.startsWith("4") -> "Visa"
            number.take(2) in setOf("51", "52", "53", "54", "55") || number.take(4) in "2221".."2720" -> "MasterCard"
            number.take(2) in setOf("34", "37") -> "American Express"
            else -> "Unknown"
        }
}

class PaymentMethodCreateParams(val card: CardParams)
