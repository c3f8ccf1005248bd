/*
 * Holds a booking in a form kotlinx.serialization can encode and decode, mapping each BookingData
 * property to a PascalCase JSON key. Both dates go through DateSerializer. A secondary constructor
 * copies any BookingData into this type.
 */
package com.renvirel.resdiaryplus.models.bookings

import app.model.booking.BookingData
import com.renvirel.resdiaryplus.models.serializers.DateSerializer
import java.util.Date
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * If a decoded payload lacks VisitDateTime, it takes the time the object was built; a missing
 * RoomNumber or BookingCodes becomes null, and every other key is required. customerID is the only
 * var, so it can change after construction.
 */
@Serializable
data class ProvisionalBookingItemDto(
    @SerialName("VisitDateTime")
    @Serializable(with = DateSerializer::class)
    override val visitDateTime: Date = Date(),

    @SerialName("BookingDateTime")
    @Serializable(with = DateSerializer::class)
    override val bookingDateTime: Date,

    @SerialName("Duration")
    override val duration: Int?,

    @SerialName("PartySize")
    override val partySize: Int,

    @SerialName("Tables")
    override val tableIds: List<Int>,

    @SerialName("Comments")
    override val comments: String?,

    @SerialName("CustomerId")
    override var customerID: Int?,

    @SerialName("RoomNumber")
    override val roomNumber: String? = null,

    @SerialName("IsLockedToTable")
    override val isLockedToTable: Boolean,

    @SerialName("IsReConfirmed")
    override val isReconfirmed: Boolean,

    @SerialName("BookingCodes")
    override val bookingCodes: List<String>? = null,

    @SerialName("PromotionId")
    override val promotionID: Int?

) : BookingData {
    /**
     * Copies all twelve BookingData properties one by one, and the lists are passed by reference.
     * Passing an instance of this class yields an equal copy.
     */
    constructor(provisionalBookingItemDto: BookingData) : this(
        visitDateTime = provisionalBookingItemDto.visitDateTime,
        bookingDateTime = provisionalBookingItemDto.bookingDateTime,
        duration = provisionalBookingItemDto.duration,
        partySize = provisionalBookingItemDto.partySize,
        tableIds = provisionalBookingItemDto.tableIds,
        comments = provisionalBookingItemDto.comments,
        customerID = provisionalBookingItemDto.customerID,
        roomNumber = provisionalBookingItemDto.roomNumber,
        isLockedToTable = provisionalBookingItemDto.isLockedToTable,
        isReconfirmed = provisionalBookingItemDto.isReconfirmed,
        bookingCodes = provisionalBookingItemDto.bookingCodes,
        promotionID = provisionalBookingItemDto.promotionID
    )
}
