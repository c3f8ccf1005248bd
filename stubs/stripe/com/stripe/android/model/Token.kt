// Stand-in for Stripe's Android SDK (com.stripe:stripe-android, not served here); no part of the app.
package com.stripe.android.model

class Token(val id: String)
