// Stand-in for Google Pay's button (com.google.android.gms:play-services-wallet, not served here); no part of the app.
// Keeps the options the app sets on the button.
package com.google.android.gms.wallet.button

class ButtonOptions private constructor(
    val buttonTheme: Int,
    val buttonType: Int,
    val cornerRadius: Int,
    val allowedPaymentMethods: String,
) {
    class Builder internal constructor() {
        private var theme = 0
        private var type = 0
        private var radius = 0
        private var methods = ""

        fun setButtonTheme(buttonTheme: Int) = apply { theme = buttonTheme }

        fun setButtonType(buttonType: Int) = apply { type = buttonType }

        fun setCornerRadius(cornerRadius: Int) = apply { radius = cornerRadius }

        fun setAllowedPaymentMethods(allowedPaymentMethods: String) = apply { methods = allowedPaymentMethods }

        fun build() = ButtonOptions(theme, type, radius, methods)
    }

    companion object {
        @JvmStatic
        fun newBuilder() = Builder()
    }
}
