/*
 * Plain holder for one payment line. The id links it to a booking extra, and the name-and-price,
 * quantity and total are kept as strings in Compose state, so UI readers recompose when they
 * change.
 */
package com.renvirel.resdiaryplus.models.paymentsAndExtras

import androidx.compose.runtime.mutableDoubleStateOf
import androidx.compose.runtime.MutableDoubleState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.MutableState
import app.booking.model.PaymentLineItem

class BookingExtrasListItem() : PaymentLineItem {
    override var id: Long = 0L
    override var itemNameAndPricePerItem:MutableState<String> = mutableStateOf("")
    override var quantity:MutableState<String> = mutableStateOf("")
    override var itemPrice:MutableDoubleState = mutableDoubleStateOf(0.0)
    override var totalPrice:MutableState<String> = mutableStateOf("")

    /**
     * Calls the no-argument constructor to create default states, then fills each field from its
     * argument.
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
        this.itemPrice.doubleValue = itemPrice
        this.totalPrice.value = total_price
    }
}
