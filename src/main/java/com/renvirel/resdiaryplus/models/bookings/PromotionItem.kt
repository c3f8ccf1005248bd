/*
 * Holds one promotion's booking limits in a form kotlinx.serialization can read from and write to
 * JSON, and exposes it through the BookingLimit interface. Code holding some other BookingLimit
 * can turn it into this concrete, serializable type with the secondary constructor. Each limit
 * value is an immutable constructor property.
 */
package com.renvirel.resdiaryplus.models.bookings

import app.booking.model.BookingLimit
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Each SerialName maps a property to its PascalCase JSON key. The defaults let a payload that
 * lacks a key still decode, giving 0, an empty string, false or an empty list.
 */
@Serializable
data class PromotionItem(
    @SerialName("Id") override val id: Int = 0,
    @SerialName("Name") override val name: String = "",
    @SerialName("Description") override val description: String = "",
    @SerialName("IsLimited") override val isLimited: Boolean = false,
    @SerialName("IsCreditCardRequired") override val isCreditCardRequired: Boolean = false,
    @SerialName("LimitType") override val limitType: String = "",
    @SerialName("PartySizeLimit") override val partySizeLimit: Int = 0,
    @SerialName("PartySizeOperator") override val partySizeOperator: String = "",
    @SerialName("Extras") override val extras: List<PromotionExtra> = listOf(),
    @SerialName("PartySizeMinCovers") override val partySizeMinCovers: Int = 0,
    @SerialName("PartySizeMaxCovers") override val partySizeMaxCovers: Int = 0,
    @SerialName("IsDepositRequired") override val isDepositRequired: Boolean = false,
) : BookingLimit {

    /**
     * Copies each property this class overrides from the source. Extras are rebuilt one by one
     * with PromotionExtra(it), so the copy holds PromotionExtra items whatever type the source's
     * extras use.
     */
    constructor(promotionsItem: BookingLimit) : this(
        id = promotionsItem.id,
        name = promotionsItem.name,
        description = promotionsItem.description,
        isLimited = promotionsItem.isLimited,
        isCreditCardRequired = promotionsItem.isCreditCardRequired,
        limitType = promotionsItem.limitType,
        partySizeLimit = promotionsItem.partySizeLimit,
        partySizeOperator = promotionsItem.partySizeOperator,
        extras = promotionsItem.extras.map { PromotionExtra(it) },
        partySizeMinCovers = promotionsItem.partySizeMinCovers,
        partySizeMaxCovers = promotionsItem.partySizeMaxCovers,
        isDepositRequired = promotionsItem.isDepositRequired,
    )
}
