/*
 * Firebase Realtime Database model of a booking, built from a domain Booking by the secondary
 * constructor. Every property has a default, so Firebase's mapper can build an instance with no
 * arguments and then fill in the fields it finds. Promotions, payments and the customer are
 * wrapped in their own Firebase types, and both date-times are stored as formatted strings. Extra
 * keys in a snapshot are ignored rather than failing the read.
 */
package com.renvirel.resdiaryplus.ui.main

import com.google.firebase.database.IgnoreExtraProperties
import app.model.booking.Booking
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Only restaurantId and status are var, so they alone can be changed after construction.
 * restaurantId is not set by the Booking constructor and stays 0 until assigned. groupId defaults
 * to null, while the other nullable fields default to 0 or an empty string.
 */
@IgnoreExtraProperties
data class BookingItemFirebase(
    var restaurantId : Long = 0,
    val promotions : List<PromotionItemFirebase> = emptyList(),
    val customer : CustomerFirebase? = null,
    val isLockedToTable : Boolean = false,
    val reConfirmedBy : Int? = 0,
    val creditCardStatus : String = "",
    val areaId : Int = 0,
    val mealStatus : String = "",
    val payments : List<PaymentItemFirebase> = emptyList(),
    val serviceId : Int = 0,
    val turnTime : Int = 0,
    val bookingDateTime : String = "",
    val lockedBy : Int? = 0,
    val visitDateTime : String = "",
    val tables : List<Int> = emptyList(),
    val partySize : Int = 0,
    val bookingType : String = "",
    val paymentStatus : String = "",
    var status : String = "",
    val isLeaveTimeConfirmed : Boolean = false,
    val arrivalStatus : String = "",
    val comments : String? = "",
    val duration : Int = 0,
    val isReConfirmed : Boolean = false,
    val groupId : Int? = null,
    val bookingReference : String = "",
    val bookingCodes : List<String>? = emptyList(),
    val id : Int = 0,
    val preOrderUrl : String? = "",
    val roomNumber : String? = "",
    val functionSheetUrl : String? = "",
    val unallocatedBooking : Boolean = false
) {

    /**
     * Dates use a new SimpleDateFormat with a UK locale and the JVM's default time zone. The
     * pattern appends a literal 0000 after the milliseconds, so 19:30:05.250 becomes
     * "19:30:05.2500000". A null payments list is stored as an empty list. The booking's tableIds
     * are stored under tables.
     */
    constructor(bookingItem: Booking) : this(
        promotions = bookingItem.promotions.map { PromotionItemFirebase(it) },
        // Falls back to an empty customer when the booking has none
        customer = CustomerFirebase(bookingItem.customer ?: CustomerFirebase()),
        isLockedToTable = bookingItem.isLockedToTable,
        reConfirmedBy = bookingItem.reConfirmedBy,
        creditCardStatus = bookingItem.creditCardStatus,
        areaId = bookingItem.areaId,
        mealStatus = bookingItem.mealStatus,
        payments = bookingItem.payments?.map { PaymentItemFirebase(it) } ?: emptyList(),
        serviceId = bookingItem.serviceId,
        turnTime = bookingItem.turnTime,
        bookingDateTime = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'0000'",Locale.UK).format(bookingItem.bookingDateTime),
        lockedBy = bookingItem.lockedBy,
        visitDateTime = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'0000'",Locale.UK).format(bookingItem.visitDateTime),
        tables = bookingItem.tableIds,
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
        unallocatedBooking = bookingItem.unallocatedBooking
    )
}
