package com.renvirel.resdiaryplus.models.restaurantSetup

import com.renvirel.resdiaryplus.contracts.model.IBookingCode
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
) : IBookingCode
{


    // Builds the serializable form from any IBookingCode by copying its three fields.
    constructor(bookingCode: IBookingCode) : this(
        bookingCode.id,
        bookingCode.title,
        bookingCode.symbol
    )

    // The text leaves out the id.
    override fun toString(): String {
        return "BookingCodeRelation(title=\"$title\", symbol=\"$symbol\")"
    }
}
