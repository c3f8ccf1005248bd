/*
 * Holds one booking extra that implements BookingExtra2, and maps each field to a capitalised JSON
 * key through kotlinx.serialization. The secondary constructor builds one from any other
 * BookingExtra2 by copying its nine shared fields.
 */
package com.renvirel.resdiaryplus.models.bookings

import app.model.booking.BookingExtra2
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
data class ChosenBookingExtra(
    @Transient
    var uniqueBookingExtraId: Long = 0L,

    @Transient
    var paymentID: Long = 0L,

    @SerialName("Id")
    override var id: Int = 0,

    @SerialName("Name")
    override var name: String? = "",

    @SerialName("Description")
    override var description: String? = "",

    @SerialName("IsPrepayable")
    override var isPrepayable: Boolean = false,

    @SerialName("Quantity")
    override var quantity: Double = 0.0,

    @SerialName("OriginalPrice")
    override var originalPrice: Double = 0.0,

    @SerialName("OverridePrice")
    override var overridePrice: Double = 0.0,

    @SerialName("TotalPrice")
    override var totalPrice: Double = 0.0,

    @SerialName("PromotionId")
    override var promotionID: Int? = 0

): BookingExtra2 {

    /**
     * Both transient IDs are not copied, so they stay 0L until assigned.
     */
    constructor(chosenBookingExtraDto: BookingExtra2) : this(
        id = chosenBookingExtraDto.id,
        name = chosenBookingExtraDto.name,
        description = chosenBookingExtraDto.description,
        isPrepayable = chosenBookingExtraDto.isPrepayable,
        quantity = chosenBookingExtraDto.quantity,
        originalPrice = chosenBookingExtraDto.originalPrice,
        overridePrice = chosenBookingExtraDto.overridePrice,
        totalPrice = chosenBookingExtraDto.totalPrice,
        promotionID = chosenBookingExtraDto.promotionID
    )
}
