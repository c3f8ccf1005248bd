// Stand-in for Google Pay's button (com.google.android.gms:play-services-wallet, not served here); no part of the app.
// A plain clickable view that keeps the options it was initialised with; nothing is drawn for Google Pay.
package com.google.android.gms.wallet.button

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class PayButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    var options: ButtonOptions? = null
        private set

    fun initialize(buttonOptions: ButtonOptions) {
        options = buttonOptions
    }
}
