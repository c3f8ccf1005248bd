// Stand-in for Stripe's Android SDK (com.stripe:stripe-android, not served here); no part of the app.
// A stored card as the app reads it: its id, brand, last four digits and expiry.
package com.stripe.android.model

class PaymentMethod(val id: String?, val card: Card?) {
    class Card(val brand: String, val last4: String?, val expiryMonth: Int?, val expiryYear: Int?)
}
