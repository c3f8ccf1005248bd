/*
 * Holds a promotion's id, name and quantity; every field has a default, so the class also gets a
 * no-argument constructor for Firebase mapping.
 */
package com.renvirel.resdiaryplus.ui.main

import com.google.firebase.database.IgnoreExtraProperties
import app.model.booking.PromotionItem2

/**
 * Keys in stored data that match no field here are ignored when mapping.
 */
@IgnoreExtraProperties
data class PromotionItemFirebase(
    override val promotionId: Int = 0,
    override val name: String = "",
    override val quantity: Int = 0): PromotionItem2{

    /**
     * Copies any PromotionItem2 into this data class.
     */
    constructor(bookedPromotion: PromotionItem2): this (
        bookedPromotion.promotionId,
        bookedPromotion.name,
        bookedPromotion.quantity)


}
