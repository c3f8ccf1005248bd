/*
 * Holds a booking code's id, title and symbol under the JSON keys "Id", "Title" and "Symbol"; none
 * has a default, so decoding fails when any key is missing.
 */
package com.renvirel.resdiaryplus.models.restaurantSetup


import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class BookingCode(
    @SerialName("Id")
    override val id: String,
    @SerialName("Title")
    override val title: String,
    @SerialName("Symbol")
    override val symbol: String
) : app.booking.model.BookingCode
{


    // Builds the serializable form from any BookingCode by copying its three fields.
    constructor(bookingCode: app.booking.model.BookingCode) : this(
        bookingCode.id,
        bookingCode.title,
        bookingCode.symbol
    )

    // The text leaves out id and puts title and symbol in double quotes.
    override fun toString(): String {
        return "BookingCodeRelation(title=\"$title\", symbol=\"$symbol\")"
    }
}
