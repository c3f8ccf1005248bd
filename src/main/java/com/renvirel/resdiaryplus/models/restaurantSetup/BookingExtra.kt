/*
 * Holds a booking extra as a serializable data class whose properties map to capitalised JSON keys
 * and implement BookingExtra2. Every property has a default, so decoding still succeeds when keys
 * are absent, and a copy constructor converts any BookingExtra2 implementation.
 */
package com.renvirel.resdiaryplus.models.restaurantSetup

import app.booking.model.BookingExtra2
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class BookingExtra(
    @SerialName("Id") override var id: Long = 0,
    @SerialName("Name") override var name: String = "",
    @SerialName("Description") override var description: String = "",
    @SerialName("IsPrepayable") override var isPrepayable: Boolean = false,
    @SerialName("Price") override var price: Double = 0.0,
) : BookingExtra2 {
    /**
     * Copies all five interface values by position, in the primary constructor's parameter order.
     */
    constructor(bookingExtra: BookingExtra2) : this(
        bookingExtra.id,
        bookingExtra.name,
        bookingExtra.description,
        bookingExtra.isPrepayable,
        bookingExtra.price
    )

    override fun toString(): String =
        "BookingExtra(id=$id,name=\"$name\",description=\"$description\",isPrepayable=$isPrepayable,price=$price)"
}
