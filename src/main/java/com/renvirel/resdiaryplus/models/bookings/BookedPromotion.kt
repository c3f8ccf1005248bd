/*
 * Models a promotion attached to a booking, built either from another PromotionItem2 or from a
 * BookingLimit plus a chosen quantity.
 */
package com.renvirel.resdiaryplus.models.bookings

import app.booking.model.BookingLimit
import app.model.booking.PromotionItem2

data class BookedPromotion(
    var id: Int = 0,
    var bookingId: Long = 0L,
    override var promotionId: Int = 0,
    override var name: String = "",
    override var quantity: Int = 0
): PromotionItem2 {
    /**
     * id and bookingId are not read from the source and stay at 0.
     */
    constructor(bookedPromotion: PromotionItem2) : this(
        promotionId = bookedPromotion.promotionId,
        name = bookedPromotion.name,
        quantity = bookedPromotion.quantity
    )
    constructor(promotionItem: BookingLimit, quantity: Int) : this(
        promotionId = promotionItem.id,
        name = promotionItem.name,
        quantity = quantity
    )
}
