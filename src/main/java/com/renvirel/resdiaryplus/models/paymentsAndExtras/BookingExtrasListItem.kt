package com.renvirel.resdiaryplus.models.paymentsAndExtras

import b0.Z0_2
import b0.i0_2
import b0.l1_2
import b0.m0_2
import app.booking.model.PaymentLineItem

/**
 * The no-argument constructor leaves empty text and a zero price.
 */
class BookingExtrasListItem() : PaymentLineItem {
    override var id: Long = 0L
    override var itemNameAndPricePerItem:m0_2<String> = l1_2.k("", null, 2, null)
    override var quantity:m0_2<String> = l1_2.k("", null, 2, null)
    override var itemPrice:i0_2 = Z0_2.a(0.0)
    override var totalPrice:m0_2<String> = l1_2.k("", null, 2, null)

    /**
     * AddBookingExtras passes these as named arguments, so renaming them breaks that call.
     * total_price is stored as given, not computed here.
     */
    constructor(
        id: Long,
        item_name_and_price_per_item: String,
        quantity: String,
        itemPrice: Double,
        total_price: String
    ):this(){
        this.id = id
        this.itemNameAndPricePerItem.value = item_name_and_price_per_item
        this.quantity.value = quantity
        this.itemPrice.r(itemPrice)
        this.totalPrice.value = total_price
    }
}
