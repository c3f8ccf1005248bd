package com.renvirel.resdiaryplus.ui.main

import com.google.firebase.database.IgnoreExtraProperties
import com.renvirel.resdiaryplus.contracts.model.reservation_booking_models.IBookedPromotion

/**
 * Keys in stored data with no matching property are ignored instead of failing the mapping.
 */
@IgnoreExtraProperties
data class PromotionItemFirebase(
    override val id: Int = 0,
    override val name: String = "",
    override val quantity: Int = 0): IBookedPromotion{

    /**
     * Copies any IBookedPromotion into this data class.
     */
    constructor(bookedPromotion: IBookedPromotion): this (
        bookedPromotion.id,
        bookedPromotion.name,
        bookedPromotion.quantity)


}
