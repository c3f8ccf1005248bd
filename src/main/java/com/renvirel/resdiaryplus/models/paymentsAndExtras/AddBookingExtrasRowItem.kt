package com.renvirel.resdiaryplus.models.paymentsAndExtras

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import b0.Z0_2
import b0.d1_2
import b0.i0_2
import b0.l0_2
import b0.l1_2
import b0.m0_2
import com.renvirel.resdiaryplus.models.BR
import com.renvirel.resdiaryplus.models.restaurantSetup.BookingExtra
import kotlin.properties.Delegates
import app.booking.model.BookingExtra2
import app.booking.model.BookingExtraItem

/**
 * The default bookingExtra is an empty BookingExtra. The second constructor takes the id from the
 * given extra.
 */
class AddBookingExtrasRowItem(
    override var bookingExtra: m0_2<BookingExtra2> = l1_2.k(BookingExtra(), null, 2, null)
) : BaseObservable(), BookingExtraItem {

    override var id: l0_2 = d1_2.a(0L)
    override var name: m0_2<String> = l1_2.k("", null, 2, null)

    /**
     * The notification fires only when the holder is replaced, not when its value changes.
     */
    override var quantity: m0_2<String> by Delegates.observable(l1_2.k("0", null, 2, null)) { _, _, _ ->
        notifyPropertyChanged(BR.quantity)
    }
    override var isPrepayable: m0_2<Boolean> = l1_2.k(false, null, 2, null)
    override var price: i0_2 = Z0_2.a(0.0)

    @get:Bindable
    override var discountPrice: m0_2<String> by Delegates.observable(l1_2.k("0.0", null, 2, null)) { _, _, _ ->
        notifyPropertyChanged(BR.discountPrice)
    }

    /**
     * These start at the same defaults as discountPrice and quantity.
     */
    override var previousDiscountPrice: m0_2<String> = l1_2.k("0.0", null, 2, null)
    override var previousQuantity: m0_2<String> = l1_2.k("0", null, 2, null)

    constructor(
        bookingExtra: m0_2<BookingExtra2>,
        name: String,
        isPrepayable: Boolean,
        price: Double,
        quantity: Int,
        discountPrice: Double
    ) : this(bookingExtra) {
        this.id.l(bookingExtra.value.id)
        this.name.value = name
        this.isPrepayable.value = isPrepayable
        this.price.r(price)
        this.quantity.value = "$quantity"
        this.discountPrice.value = discountPrice.toString()
    }
}
