// Stand-in for Stripe's Android SDK (com.stripe:stripe-android, not served here); no part of the app.
// A row of three plain fields (card number, expiry MM/YY, CVC) in place of Stripe's card widget. A card is
// valid when its number passes the Luhn check, its expiry is not past and its CVC has 3 or 4 digits; the
// callback hears of each change, and the params are null until the card is valid.
package com.stripe.android.view

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.widget.EditText
import android.widget.LinearLayout
import com.stripe.android.model.CardParams
import com.stripe.android.model.PaymentMethodCreateParams
import java.util.Calendar

class CardInputWidget @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    enum class Fields { Number, Expiry, Cvc, Postal }

    fun interface CardValidCallback {
        fun onInputChanged(isValid: Boolean, invalidFields: Set<Fields>)
    }

    var postalCodeRequired = false
    var usZipCodeRequired = false
    var postalCodeEnabled = false

    private val number = field("Card number")
    private val expiry = field("MM/YY")
    private val cvc = field("CVC")
    private var callback: CardValidCallback? = null

    val cardParams: CardParams?
        get() {
            if (invalidFields().isNotEmpty()) return null
            val (month, year) = expiry.text.split("/").map { it.trim().toInt() }
            return CardParams(digits(number), month, 2000 + year, digits(cvc))
        }

    val paymentMethodCreateParams: PaymentMethodCreateParams?
        get() = cardParams?.let { PaymentMethodCreateParams(it) }

    fun setCardValidCallback(callback: CardValidCallback?) {
        this.callback = callback
        callback?.onInputChanged(invalidFields().isEmpty(), invalidFields())
    }

    fun clear() {
        listOf(number, expiry, cvc).forEach { it.setText("") }
    }

    private fun field(hint: String) = EditText(context).also {
        it.hint = hint
        it.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                val invalid = invalidFields()
                callback?.onInputChanged(invalid.isEmpty(), invalid)
            }
        })
        addView(it, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
    }

    private fun digits(field: EditText) = field.text.filter { it != ' ' }.toString()

    private fun invalidFields(): Set<Fields> {
        val invalid = mutableSetOf<Fields>()
        val cardNumber = digits(number)
        if (cardNumber.length !in 13..19 || !cardNumber.all { it.isDigit() } || !luhn(cardNumber)) invalid += Fields.Number
        val parts = expiry.text.split("/").map { it.trim().toIntOrNull() }
        val now = Calendar.getInstance()
        val month = parts.getOrNull(0)
        val year = parts.getOrNull(1)?.plus(2000)
        if (parts.size != 2 || month == null || year == null || month !in 1..12 ||
            year * 12 + month < now.get(Calendar.YEAR) * 12 + now.get(Calendar.MONTH) + 1) invalid += Fields.Expiry
        if (digits(cvc).length !in 3..4 || !digits(cvc).all { it.isDigit() }) invalid += Fields.Cvc
        return invalid
    }

    private fun luhn(cardNumber: String) = cardNumber.reversed().mapIndexed { i, c ->
        val d = c - '0'
        if (i % 2 == 1) (d * 2).let { if (it > 9) it - 9 else it } else d
    }.sum() % 10 == 0
}
