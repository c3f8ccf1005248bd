/*
 * Holds a booking's payment state and maps it to and from JSON through kotlinx.serialization, with
 * each property bound to a fixed key. It implements BookingBilling, so other code can read it
 * through that interface. The secondary constructor builds one from a BookingDetails by converting
 * each nested item into this package's own types.
 */
package com.renvirel.resdiaryplus.models.bookings

import app.model.booking.BookingBilling
import app.model.booking.BookingDetails
import com.renvirel.resdiaryplus.models.serializers.DateSerializer
import java.util.Date
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * The two Transient ids are never written to JSON and get their defaults when decoded. Absent keys
 * also fall back to defaults: an empty CreditCard, empty lists, 0.0, and the time of construction
 * for the expiry date.
 */
@Serializable
data class PaymentInformation(
    @Transient
    var id: Long = 0,
    @Transient
    var bookingID: Int = 0,

    @SerialName("IsCreditCardOutstanding")
    override var isCreditCardOutstanding: Boolean = false,

    @SerialName("HasCreditCardBeenSkipped")
    override var hasCreditCardBeenSkipped: Boolean = false,

    @SerialName("IsPaymentOutstanding")
    override var isPaymentOutstanding: Boolean = false,

    @SerialName("LandingPageExpiryTimeUtc")
    @Serializable(with = DateSerializer::class)
    override var landingPageExpiryTimeUTC: Date? = Date(),

    @SerialName("CreditCard")
    override var creditCard: CreditCard? = CreditCard(),

    @SerialName("Deposits")
    override var deposits: List<PaymentInformationDeposit> = emptyList(),

    @SerialName("BookingExtras")
    override var bookingExtras: List<ChosenBookingExtra> = emptyList(),

    @SerialName("Payments")
    override var payments: List<PaymentItem>? = emptyList(),

    @SerialName("DCRewardsRedemption")
    override val dcRewardsRedemption: Double? = 0.0,
): BookingBilling {
    /**
     * id always starts at 0. A null creditCard becomes an empty CreditCard, and null payments
     * become an empty list. dcRewardsRedemption is not passed, so it stays 0.0 whatever the
     * details hold.
     */
    constructor(createdBookingItem: BookingDetails) : this(
        id = 0,
        bookingID = createdBookingItem.id,
        isCreditCardOutstanding = createdBookingItem.isCreditCardOutstanding,
        hasCreditCardBeenSkipped = createdBookingItem.hasCreditCardBeenSkipped,
        isPaymentOutstanding = createdBookingItem.isPaymentOutstanding,
        landingPageExpiryTimeUTC = createdBookingItem.landingPageExpiryTimeUTC,
        creditCard = createdBookingItem.creditCard?.let { c -> CreditCard(c) } ?: CreditCard(),
        deposits = createdBookingItem.deposits.map { d -> PaymentInformationDeposit(d) },
        bookingExtras = createdBookingItem.bookingExtras.map { m -> ChosenBookingExtra(m) },
        payments = createdBookingItem.payments?.map { p -> PaymentItem(p) } ?: emptyList()
    )
}
