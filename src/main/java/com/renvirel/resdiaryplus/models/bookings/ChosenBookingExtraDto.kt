/*
 * Holds one chosen booking extra in a form kotlinx.serialization can encode and decode, and can be
 * built from any other BookingExtra2.
 */
package com.renvirel.resdiaryplus.models.bookings

import app.model.booking.BookingExtra2
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Each property is tied to a PascalCase JSON key by SerialName, so renaming a Kotlin property
 * leaves the wire format unchanged.
 */
@Serializable
data class ChosenBookingExtraDto(
    @SerialName("Id")
    override val id: Int,
    @SerialName("Name")
    override val name: String?,
    @SerialName("Description")
    override val description: String?,
    @SerialName("IsPrepayable")
    override val isPrepayable: Boolean,
    @SerialName("Quantity")
    override val quantity: Double,
    @SerialName("OriginalPrice")
    override val originalPrice: Double,
    @SerialName("OverridePrice")
    override val overridePrice: Double,
    @SerialName("TotalPrice")
    override val totalPrice: Double,
    @SerialName("PromotionId")
    override val promotionID: Int?
) : BookingExtra2 {
    /**
     * Passes every BookingExtra2 property to the primary constructor, so an extra held as another
     * implementation can be serialized; totalPrice is taken as given, not recomputed.
     */
    constructor(chosenBookingExtra: BookingExtra2) : this(
        id = chosenBookingExtra.id,
        name = chosenBookingExtra.name,
        description = chosenBookingExtra.description,
        isPrepayable = chosenBookingExtra.isPrepayable,
        quantity = chosenBookingExtra.quantity,
        originalPrice = chosenBookingExtra.originalPrice,
        overridePrice = chosenBookingExtra.overridePrice,
        totalPrice = chosenBookingExtra.totalPrice,
        promotionID = chosenBookingExtra.promotionID
    )
}
