/*
 * Serializable form of a booked promotion, which the secondary constructor copies from any
 * PromotionItem2.
 */
package com.renvirel.resdiaryplus.models.bookings

import app.model.booking.PromotionItem2
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The promotion id is written under the JSON key Id, not PromotionID as in AvailableTablesRequest.
 */
@Serializable
data class BookedPromotionDto(
    @SerialName("Id")
    override val promotionId: Int = 0,
    @SerialName("Name")
    override val name: String = "",
    @SerialName("Quantity")
    override val quantity: Int = 0
): PromotionItem2 {
    constructor(bookedPromotion: PromotionItem2) : this(
        promotionId = bookedPromotion.promotionId,
        name = bookedPromotion.name,
        quantity = bookedPromotion.quantity
    )
}
