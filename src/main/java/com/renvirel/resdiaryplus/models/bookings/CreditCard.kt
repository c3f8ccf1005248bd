/*
 * Serializable CreditCard2 holding a card's type, last four digits, expiry and creation date under
 * capitalised JSON names. Both Long ids are @Transient, so they never appear in JSON and are 0
 * after decoding.
 */
package com.renvirel.resdiaryplus.models.bookings

import app.model.booking.CreditCard2
import com.renvirel.resdiaryplus.models.serializers.DateSerializer
import java.util.Date
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
data class CreditCard(
    @Transient var uniqueCreditCardId: Long = 0,

    @Transient var paymentID: Long = 0,

    @SerialName("CardType") override var cardType: String? = "",

    @SerialName("LastFourDigits") override var lastFourDigits: String? = "",

    @SerialName("CardExpiry")
    @Serializable(with = DateSerializer::class)
    override var cardExpiry: Date = Date(),

    @SerialName("CreatedOn")
    @Serializable(with = DateSerializer::class)
    override var createdOn: Date = Date(),

) : CreditCard2 {
    /**
     * Copies the four CreditCard2 values and leaves both ids at 0, so callers must set them
     * afterwards.
     */
    constructor(creditCardDto: CreditCard2) : this(
        0,
        0,
        creditCardDto.cardType,
        creditCardDto.lastFourDigits,
        creditCardDto.cardExpiry,
        creditCardDto.createdOn,
    )
}
