// Stand-in for Stripe's Android SDK (com.stripe:stripe-android, not served here); no part of the app.
// Holds the publishable key the app sets; nothing is sent to Stripe.
package com.stripe.android

import android.content.Context

class PaymentConfiguration(val publishableKey: String) {
    companion object {
        @Volatile
        private var instance: PaymentConfiguration? = null

        fun init(context: Context, publishableKey: String) {
            instance = PaymentConfiguration(publishableKey)
        }
    }
}
