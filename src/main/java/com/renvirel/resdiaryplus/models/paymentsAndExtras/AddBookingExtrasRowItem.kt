/*
 * Models one row of the add-extras dialog: the extra it stands for, its list price, and editable
 * string fields for quantity and discounted price, along with their previous values. Each field is
 * a Compose state object, so changes to .value are seen by Compose readers. Data-binding
 * notifications fire only when a whole state object is replaced.
 */
package com.renvirel.resdiaryplus.models.paymentsAndExtras

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import androidx.compose.runtime.mutableDoubleStateOf
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.MutableDoubleState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.MutableState
import com.renvirel.resdiaryplus.models.BR
import com.renvirel.resdiaryplus.models.restaurantSetup.BookingExtra
import kotlin.properties.Delegates
import app.booking.model.BookingExtra2
import app.booking.model.BookingExtraItem

/**
 * With no argument, the row wraps a default BookingExtra, and every field keeps its default until
 * it is set.
 */
class AddBookingExtrasRowItem(
    override var bookingExtra: MutableState<BookingExtra2> = mutableStateOf(BookingExtra())
) : BaseObservable(), BookingExtraItem {

    override var id: MutableLongState = mutableLongStateOf(0L)
    override var name: MutableState<String> = mutableStateOf("")

    override var quantity: MutableState<String> by Delegates.observable(mutableStateOf("0")) { _, _, _ ->
        notifyPropertyChanged(BR.quantity)
    }
    override var isPrepayable: MutableState<Boolean> = mutableStateOf(false)
    override var price: MutableDoubleState = mutableDoubleStateOf(0.0)

    @get:Bindable
    override var discountPrice: MutableState<String> by Delegates.observable(mutableStateOf("0.0")) { _, _, _ ->
        notifyPropertyChanged(BR.discountPrice)
    }

    override var previousDiscountPrice: MutableState<String> = mutableStateOf("0.0")
    override var previousQuantity: MutableState<String> = mutableStateOf("0")

    /**
     * Takes the id from bookingExtra rather than from a parameter. Quantity 3 becomes "3" and
     * discountPrice 4.5 becomes "4.5", while both previous values keep their defaults.
     */
    constructor(
        bookingExtra: MutableState<BookingExtra2>,
        name: String,
        isPrepayable: Boolean,
        price: Double,
        quantity: Int,
        discountPrice: Double
    ) : this(bookingExtra) {
        this.id.longValue = bookingExtra.value.id
        this.name.value = name
        this.isPrepayable.value = isPrepayable
        this.price.doubleValue = price
        this.quantity.value = "$quantity"
        this.discountPrice.value = discountPrice.toString()
    }
}
