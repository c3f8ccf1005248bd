/*
 * Holds a notification record read from Firebase and turns its nested booking payload into the
 * app's BookingItem model. Every constructor parameter has a default, so the class can be built
 * with no arguments when the database maps a record into it. convertToBookingItem gives each
 * missing field a fallback value: 0, false, "", an empty list, a null customer, or the current
 * time for a date.
 */
package com.renvirel.resdiaryplus.ui.main

import com.google.firebase.database.IgnoreExtraProperties
import com.renvirel.resdiaryplus.models.bookings.BookedPromotion
import com.renvirel.resdiaryplus.models.bookings.BookingItem
import com.renvirel.resdiaryplus.models.bookings.Customer
import com.renvirel.resdiaryplus.models.bookings.PaymentItem
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Firebase skips stored keys that have no matching property here instead of failing on them.
 */
@IgnoreExtraProperties
data class NotifyUpdate(var name: String? = "", var update: Long? = 0L, var bookingItem: BookingItemFirebase? = null){

    /**
     * Only the two timestamp parses can throw, when a present string does not fit the pattern.
     */
    @Throws(ParseException::class)
    fun convertToBookingItem(): BookingItem {
        // Each timestamp keeps only its first three fractional digits, so ":00.1234567" becomes
        // ":00.123", because the "SSS" field would otherwise read all seven digits as 1234567
        // milliseconds. Parsing uses the device's default time zone, and a null timestamp becomes
        // the current time. The incoming tables field fills tableIds.
        return BookingItem(
            id = bookingItem?.id ?: 0,
            unallocatedBooking = bookingItem?.unallocatedBooking ?: false,
            restaurantId = bookingItem?.restaurantId ?: 0,
            promotions = (bookingItem?.promotions?.map { BookedPromotion(it) }) ?: emptyList(),
            customer = if (bookingItem?.customer != null) Customer(bookingItem!!.customer!!) else null,
            isLockedToTable = bookingItem?.isLockedToTable ?: false,
            reConfirmedBy = bookingItem?.reConfirmedBy ?: 0,
            creditCardStatus = bookingItem?.creditCardStatus ?: "",
            areaId = bookingItem?.areaId ?: 0,
            mealStatus = bookingItem?.mealStatus ?: "",
            payments = bookingItem?.payments?.map { PaymentItem(it) } ?: emptyList(),
            serviceId = bookingItem?.serviceId ?: 0,
            turnTime = bookingItem?.turnTime ?: 0,
            bookingDateTime = bookingItem?.bookingDateTime?.let { SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS", Locale.UK).parse(it.replace(Regex("(\\.\\d{3})\\d+"), "\$1")) } ?: Date(),
            lockedBy = bookingItem?.lockedBy ?: 0,
            visitDateTime = bookingItem?.visitDateTime?.let { SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS", Locale.UK).parse(it.replace(Regex("(\\.\\d{3})\\d+"), "\$1")) } ?: Date(),
            tableIds = bookingItem?.tables ?: emptyList(),
            partySize = bookingItem?.partySize ?: 0,
            bookingType = bookingItem?.bookingType ?: "",
            paymentStatus = bookingItem?.paymentStatus ?: "",
            status = bookingItem?.status ?: "",
            isLeaveTimeConfirmed = bookingItem?.isLeaveTimeConfirmed ?: false,
            arrivalStatus = bookingItem?.arrivalStatus ?: "",
            comments = bookingItem?.comments ?: "",
            duration = bookingItem?.duration ?: 0,
            isReConfirmed = bookingItem?.isReConfirmed ?: false,
            groupId = bookingItem?.groupId ?: 0,
            bookingReference = bookingItem?.bookingReference ?: "",
            bookingCodes = bookingItem?.bookingCodes ?: emptyList(),
            preOrderUrl = bookingItem?.preOrderUrl ?: "",
            roomNumber = bookingItem?.roomNumber ?: "",
            functionSheetUrl = bookingItem?.functionSheetUrl ?: "")
    }
}
