/*
 * Immutable serializable CreditCard2 with the same JSON names and DateSerializer dates, but with
 * no ids and no defaults, so every field must be supplied.
 */
package com.renvirel.resdiaryplus.models.bookings

import app.model.booking.CreditCard2
import com.renvirel.resdiaryplus.models.serializers.DateSerializer
import java.util.Date
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CreditCardDto(
    @SerialName("CardType") override val cardType: String?,
    @SerialName("LastFourDigits") override val lastFourDigits: String?,
    @SerialName("CardExpiry") @Serializable(with = DateSerializer::class) override val cardExpiry: Date,
    @SerialName("CreatedOn") @Serializable(with = DateSerializer::class) override val createdOn: Date,
) : CreditCard2 {
    /**
     * Copies the four CreditCard2 values, so a CreditCard can be turned into a CreditCardDto
     * without its ids.
     */
    constructor(creditCard: CreditCard2) : this(
        cardType = creditCard.cardType,
        lastFourDigits = creditCard.lastFourDigits,
        cardExpiry = creditCard.cardExpiry,
        createdOn = creditCard.createdOn,
    )
}
