/*
 * Carries one created booking as a serializable record whose JSON keys are fixed by the SerialName
 * annotations, and which also implements BookingDetails so it can be read wherever booking details
 * are expected. Instances arrive either by decoding, through the primary constructor, or through
 * one of two secondary constructors. One constructor merges a Booking with optional
 * BookingBilling, and the other copies an existing BookingDetails. Both wrap nested card, deposit,
 * promotion, payment and extra objects in their DTO types, so the whole object graph can be
 * encoded.
 */
package com.renvirel.resdiaryplus.models.bookings

import com.renvirel.resdiaryplus.models.serializers.DateSerializer
import java.util.Date
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import app.model.booking.Booking
import app.model.booking.BookingBilling
import app.model.booking.BookingDetails

/**
 * Each SerialName key must match the input exactly, including the capital S in
 * IsPaymentOutStanding. The three dates go through DateSerializer. Properties with no default must
 * be present when decoding: the ID, the three payment flags, the expiry time, deposits,
 * promotions, payments, visit time, tables, codes and extras. This holds even for nullable ones
 * such as landingPageExpiryTimeUTC, payments and bookingCodes. Absent optional keys take their
 * defaults, so a missing BookingDateTime becomes the moment of decoding. serviceId and status are
 * var, so they can change after construction and affect equals and hashCode.
 */
@Serializable
data class CreatedBookingItemDto(
    @SerialName("CustomerId")
    override val customerID: Int,
    @SerialName("IsCreditCardOutstanding")
    override val isCreditCardOutstanding: Boolean,
    @SerialName("HasCreditCardBeenSkipped")
    override val hasCreditCardBeenSkipped: Boolean,
    @SerialName("IsPaymentOutStanding")
    override val isPaymentOutstanding: Boolean,
    @SerialName("LandingPageExpiryTimeUtc")
    @Serializable(with = DateSerializer::class)
    override val landingPageExpiryTimeUTC: Date?,
    @SerialName("CreditCard")
    override val creditCard: CreditCardDto? = null,
    @SerialName("Deposits")
    override val deposits: List<PaymentInformationDeposit>,
    @SerialName("Promotions")
    override val promotions: List<BookedPromotionDto>,
    @SerialName("IsLockedToTable")
    override val isLockedToTable: Boolean = false,
    @SerialName("ReConfirmedBy")
    override val reConfirmedBy: Int? = 0,
    @SerialName("CreditCardStatus")
    override val creditCardStatus: String = "",
    @SerialName("AreaId")
    override val areaId: Int = 0,
    @SerialName("MealStatus")
    override val mealStatus: String = "",
    @SerialName("Payments")
    override val payments: List<PaymentItemDto>?,
    @SerialName("ServiceId")
    override var serviceId: Int? = 0,
    @SerialName("TurnTime")
    override val turnTime: Int = 0,
    @SerialName("BookingDateTime")
    @Serializable(with = DateSerializer::class)
    override val bookingDateTime: Date = Date(),
    @SerialName("LockedBy")
    override val lockedBy: Int? = 0,
    @SerialName("VisitDateTime")
    @Serializable(with = DateSerializer::class)
    override val visitDateTime: Date,
    @SerialName("Tables")
    override val tableIds: List<Int>,
    @SerialName("PartySize")
    override val partySize: Int = 0,
    @SerialName("BookingType")
    override val bookingType: String = "",
    @SerialName("PaymentStatus")
    override val paymentStatus: String = "",
    @SerialName("Status")
    override var status: String = "",
    @SerialName("IsLeaveTimeConfirmed")
    override val isLeaveTimeConfirmed: Boolean = false,
    @SerialName("ArrivalStatus")
    override val arrivalStatus: String = "",
    @SerialName("Comments")
    override val comments: String? = "",
    @SerialName("Duration")
    override val duration: Int = 0,
    @SerialName("IsReConfirmed")
    override val isReConfirmed: Boolean = false,
    @SerialName("GroupId")
    override val groupId: Int? = null,
    @SerialName("BookingReference")
    override val bookingReference: String = "",
    @SerialName("BookingCodes")
    override val bookingCodes: List<String>?,
    @SerialName("Id")
    override val id: Int = 0,
    @SerialName("PreOrderUrl")
    override val preOrderUrl: String? = "",
    @SerialName("RoomNumber")
    override val roomNumber: String? = "",
    @SerialName("FunctionSheetUrl")
    override val functionSheetUrl: String? = "",
    @SerialName("BookingExtras")
    override val bookingExtras: List<ChosenBookingExtraDto>,
    @SerialName("DCRewardsRedemption")
    override val dcRewardsRedemption: Double? = 0.0) : BookingDetails {

    // Booking supplies the scheduling and status fields. The payment flags, expiry, card, deposits
    // and booking extras come only from paymentInformation. With null billing, the flags become
    // false, the expiry and card become null, and deposits and extras become empty lists. For
    // example, a Booking with no customer and no billing gives customerID 0, deposits [] and
    // bookingExtras []. dcRewardsRedemption is not passed, so it always takes its default of 0.0.
    // Null payments stays null rather than becoming empty.
    constructor(bookingItem: Booking, paymentInformation: BookingBilling?): this(
        customerID = bookingItem.customer?.id ?: 0,
        isCreditCardOutstanding = paymentInformation?.isCreditCardOutstanding ?: false,
        hasCreditCardBeenSkipped = paymentInformation?.hasCreditCardBeenSkipped ?: false,
        isPaymentOutstanding = paymentInformation?.isPaymentOutstanding ?: false,
        landingPageExpiryTimeUTC = paymentInformation?.landingPageExpiryTimeUTC,
        creditCard = paymentInformation?.creditCard?.let { CreditCardDto(it) },
        deposits = paymentInformation?.deposits?.map { PaymentInformationDeposit(it) } ?: listOf<PaymentInformationDeposit>(),
        promotions = bookingItem.promotions.map { BookedPromotionDto(it) },
        isLockedToTable = bookingItem.isLockedToTable,
        reConfirmedBy = bookingItem.reConfirmedBy,
        creditCardStatus = bookingItem.creditCardStatus,
        areaId = bookingItem.areaId,
        mealStatus = bookingItem.mealStatus,
        payments = bookingItem.payments?.map { PaymentItemDto(it) },
        serviceId = bookingItem.serviceId,
        turnTime = bookingItem.turnTime,
        bookingDateTime = bookingItem.bookingDateTime,
        lockedBy = bookingItem.lockedBy,
        visitDateTime = bookingItem.visitDateTime,
        tableIds = bookingItem.tableIds,
        partySize = bookingItem.partySize,
        bookingType = bookingItem.bookingType,
        paymentStatus = bookingItem.paymentStatus,
        status = bookingItem.status,
        isLeaveTimeConfirmed = bookingItem.isLeaveTimeConfirmed,
        arrivalStatus = bookingItem.arrivalStatus,
        comments = bookingItem.comments,
        duration = bookingItem.duration,
        isReConfirmed = bookingItem.isReConfirmed,
        groupId = bookingItem.groupId,
        bookingReference = bookingItem.bookingReference,
        bookingCodes = bookingItem.bookingCodes,
        id = bookingItem.id,
        preOrderUrl = bookingItem.preOrderUrl,
        roomNumber = bookingItem.roomNumber,
        functionSheetUrl = bookingItem.functionSheetUrl,
        bookingExtras = paymentInformation?.bookingExtras?.map { ChosenBookingExtraDto(it) } ?: listOf<ChosenBookingExtraDto>()
    )

    // Copies any BookingDetails into this serializable form, wrapping each nested credit card,
    // deposit, promotion, payment and extra in its DTO type so the whole graph can be encoded.
    // Scalar values and the tableIds and bookingCodes lists are passed through as they are.
    // dcRewardsRedemption is copied from the source as well.
    constructor(createdBookingItem: BookingDetails): this(
        customerID = createdBookingItem.customerID,
        isCreditCardOutstanding = createdBookingItem.isCreditCardOutstanding,
        hasCreditCardBeenSkipped = createdBookingItem.hasCreditCardBeenSkipped,
        isPaymentOutstanding = createdBookingItem.isPaymentOutstanding,
        landingPageExpiryTimeUTC =  createdBookingItem.landingPageExpiryTimeUTC,
        creditCard = createdBookingItem.creditCard?.let { CreditCardDto(it) },
        deposits =  createdBookingItem.deposits.map { PaymentInformationDeposit(it) },
        promotions = createdBookingItem.promotions.map { BookedPromotionDto(it) },
        isLockedToTable = createdBookingItem.isLockedToTable,
        reConfirmedBy = createdBookingItem.reConfirmedBy,
        creditCardStatus = createdBookingItem.creditCardStatus,
        areaId = createdBookingItem.areaId,
        mealStatus = createdBookingItem.mealStatus,
        payments = createdBookingItem.payments?.map { PaymentItemDto(it) },
        serviceId = createdBookingItem.serviceId,
        turnTime = createdBookingItem.turnTime,
        bookingDateTime = createdBookingItem.bookingDateTime,
        lockedBy = createdBookingItem.lockedBy,
        visitDateTime = createdBookingItem.visitDateTime,
        tableIds = createdBookingItem.tableIds,
        partySize = createdBookingItem.partySize,
        bookingType = createdBookingItem.bookingType,
        paymentStatus = createdBookingItem.paymentStatus,
        status = createdBookingItem.status,
        isLeaveTimeConfirmed = createdBookingItem.isLeaveTimeConfirmed,
        arrivalStatus = createdBookingItem.arrivalStatus,
        comments = createdBookingItem.comments,
        duration = createdBookingItem.duration,
        isReConfirmed = createdBookingItem.isReConfirmed,
        groupId = createdBookingItem.groupId,
        bookingReference = createdBookingItem.bookingReference,
        bookingCodes = createdBookingItem.bookingCodes,
        id = createdBookingItem.id,
        preOrderUrl = createdBookingItem.preOrderUrl,
        roomNumber = createdBookingItem.roomNumber,
        functionSheetUrl = createdBookingItem.functionSheetUrl,
        bookingExtras = createdBookingItem.bookingExtras.map { ChosenBookingExtraDto(it) },
        dcRewardsRedemption = createdBookingItem.dcRewardsRedemption
    )

}
