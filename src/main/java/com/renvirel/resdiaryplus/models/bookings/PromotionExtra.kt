/*
 * Holds an extra id, quantity and discounted rate as a serializable value that also implements
 * BookingExtraSelection.
 */
package com.renvirel.resdiaryplus.models.bookings

import app.booking.model.BookingExtraSelection
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A JSON object that lacks any of these keys decodes that field as zero.
 */
@Serializable
data class PromotionExtra(
    @SerialName("ExtraId")
    override val extraId: Int = 0,
    @SerialName("Quantity")
    override val quantity: Int = 0,
    @SerialName("DiscountedRate")
    override val discountedRate: Double = 0.0
) : BookingExtraSelection {

    /**
     * Copies any BookingExtraSelection field by field so it encodes under the key names above.
     */
    constructor(promotionExtra: BookingExtraSelection) : this(
        promotionExtra.extraId,
        promotionExtra.quantity,
        promotionExtra.discountedRate
    )
}
