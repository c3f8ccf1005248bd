/*
 * Holds a booking's payment state as a kotlinx-serializable value whose JSON keys are set by
 * SerialName, with the expiry time read and written through DateSerializer. An instance comes
 * either from decoding JSON or from an ICreatedBookingItem, in which case the nested card,
 * deposits, extras and payments are each wrapped in their own DTO type.
 */
package com.renvirel.resdiaryplus.models.bookings

import com.renvirel.resdiaryplus.contracts.model.reservation_booking_models.ICreatedBookingItem
import com.renvirel.resdiaryplus.contracts.model.reservation_booking_models.IPaymentInformation
import com.renvirel.resdiaryplus.models.serializers.DateSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import java.util.Date

/**
 * All properties except bookingID implement IPaymentInformation; bookingID is read from the "Id"
 * key.
 */
@Serializable
data class PaymentInformationDto(
    @SerialName("Id")
    val bookingID: Int,
    @SerialName("IsCreditCardOutstanding")
    override val isCreditCardOutstanding: Boolean,
    @SerialName("HasCreditCardBeenSkipped")
    override val hasCreditCardBeenSkipped: Boolean,
    @SerialName("IsPaymentOutStanding")
    override val isPaymentOutstanding: Boolean,
    @Serializable(with = DateSerializer::class)
    @SerialName("LandingPageExpiryTimeUTC")
    override val landingPageExpiryTimeUTC: Date?,
    @SerialName("CreditCard")
    override val creditCard: CreditCardDto?,
    @SerialName("Deposits")
    override val deposits: List<DepositDto>,
    @SerialName("BookingExtras")
    override val bookingExtras: List<ChosenBookingExtraDto>,
    @SerialName("Payments")
    override val payments: List<PaymentItemDto>?
): IPaymentInformation {
    /**
     * A null source card stays null. Null source payments become an empty list, so instances built
     * here never have null payments, although decoded ones can.
     */
    constructor(createdBookingItem: ICreatedBookingItem): this(
        bookingID = createdBookingItem.id,
        isCreditCardOutstanding = createdBookingItem.isCreditCardOutstanding,
        hasCreditCardBeenSkipped = createdBookingItem.hasCreditCardBeenSkipped,
        isPaymentOutstanding = createdBookingItem.isPaymentOutstanding,
        landingPageExpiryTimeUTC = createdBookingItem.landingPageExpiryTimeUTC,
        creditCard = if(createdBookingItem.creditCard != null) CreditCardDto(createdBookingItem.creditCard!!) else null,
        deposits = createdBookingItem.deposits.map { DepositDto(it) },
        bookingExtras = createdBookingItem.bookingExtras.map { ChosenBookingExtraDto(it) },
        payments = (createdBookingItem.payments ?: listOf()).map { PaymentItemDto(it) }
    )
}
