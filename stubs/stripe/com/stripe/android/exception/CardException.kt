// Stand-in for the Stripe Android SDK's card error (com.stripe:stripe-android, not served here); no part of the app.
package com.stripe.android.exception

class CardException(message: String) : Exception(message)
