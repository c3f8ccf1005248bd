// Stand-in for the Stripe Android SDK's card entry view (com.stripe:stripe-android, not served here); no part of the
// app. Three text fields (number, MM/YY expiry, CVC); the card is valid when the number passes the Luhn check, the
// expiry is not past and the CVC has 3 or 4 digits.
package com.stripe.android.view

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import android.widget.LinearLayout
import com.stripe.android.model.CardParams
import com.stripe.android.model.PaymentMethodCreateParams
import java.util.Calendar

/**
 * Offers card entry whose three fields are checked again after each edit, reporting the invalid
 * set to the registered callback; cardParams stays null until none is invalid.
 */
fun interface CardValidCallback {
    fun onInputChanged(isValid: Boolean, invalidFields: Set<Fields>)

    enum class Fields { Number, Expiry, Cvc }
}

class CardInputWidget(context: Context) : LinearLayout(context) {
    val cardNumberEditText = EditText(context).apply { hint = "Card number" }
    val expiryDateEditText = EditText(context).apply { hint = "MM/YY" }
    val cvcEditText = EditText(context).apply { hint = "CVC" }

    /**
     * Only stored: this stub has no postal code field and never checks one, while Stripe's widget
     * shows one when postalCodeEnabled is set.
     */
    var postalCodeRequired = false
    var usZipCodeRequired = false
    var postalCodeEnabled = false

    private var cardValidCallback: CardValidCallback? = null

    init {
        listOf(cardNumberEditText, expiryDateEditText, cvcEditText).forEach { field ->
            addView(field)
            field.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    invalidFields().let { cardValidCallback?.onInputChanged(it.isEmpty(), it) }
                }
            })
        }
    }

    fun setCardValidCallback(callback: CardValidCallback?) {
        cardValidCallback = callback
    }

    /** The entered card, or null while any field is invalid. */
    val cardParams: CardParams?
        get() = if (invalidFields().isNotEmpty()) null else expiry()!!.let { (month, year) ->
            CardParams(number(), month, year, cvcEditText.text.toString())
        }

    val paymentMethodCreateParams: PaymentMethodCreateParams?
        get() = cardParams?.let { PaymentMethodCreateParams.createCard(it) }

    fun clear() {
        cardNumberEditText.setText("")
        expiryDateEditText.setText("")
        cvcEditText.setText("")
    }

    private fun number() = cardNumberEditText.text.toString().filter { it.isDigit() }

    private fun expiry(): Pair<Int, Int>? {
        val parts = expiryDateEditText.text.toString().split("/")
        val month = parts.getOrNull(0)?.trim()?.toIntOrNull() ?: return null
        val year = parts.getOrNull(1)?.trim()?.toIntOrNull()?.let { if (it < 100) 2000 + it else it } ?: return null
        return (month to year).takeIf { month in 1..12 }
    }

    private fun invalidFields(): Set<CardValidCallback.Fields> = buildSet {
        if (!luhnValid(number())) add(CardValidCallback.Fields.Number)
        val now = Calendar.getInstance()
        val expiry = expiry()
        if (expiry == null || expiry.second * 12 + expiry.first < now[Calendar.YEAR] * 12 + now[Calendar.MONTH] + 1) {
            add(CardValidCallback.Fields.Expiry)
        }
        if (cvcEditText.text.toString().let { it.length !in 3..4 || !it.all(Char::isDigit) }) add(CardValidCallback.Fields.Cvc)
    }

    private fun luhnValid(number: String) = number.length in 12..19 && number.reversed()
        .mapIndexed { i, c -> (c - '0').let { d -> if (i % 2 == 1) (d * 2).let { if (it > 9) it - 9 else it } else d } }
        .sum() % 10 == 0
}
