/*
 * Holds a payment type's name, code and value as Compose MutableState objects, and also extends
 * BaseObservable for data binding.
 */
package com.renvirel.resdiaryplus.models.paymentsAndExtras

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.databinding.BaseObservable
import com.renvirel.resdiaryplus.BR
import app.booking.model.PaymentTypeItem

class PaymentType(name: String, code: String, value: String) : BaseObservable(), PaymentTypeItem {
    override var paymentTypeName: MutableState<String> = mutableStateOf(name)
    override var paymentTypeCode: MutableState<String> = mutableStateOf(code)

    override var paymentTypeValue: MutableState<String> = mutableStateOf(value)
        set(value) {
            // The setter runs only when the whole state object is replaced; writing .value inside
            // it sends no binding notification.
            field = value
            notifyPropertyChanged(BR.value)
        }

    constructor(name: String, type: String) : this(name, type, "")
}
