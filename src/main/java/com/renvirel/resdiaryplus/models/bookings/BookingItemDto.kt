/*
 * A serializable booking record whose capitalised JSON keys map onto the Booking interface, with
 * converters to and from other Booking implementations. The two secondary constructors copy any
 * Booking field by field into this form, and convertToBookingItem passes this instance to
 * BookingItem. Change detection works at two levels: the compareBooking overloads check selected
 * fields plus a one-way promotion match, while equals and hashCode use ten fields. Transient
 * fields carry payment and rewards values that never pass through JSON, and many display members
 * return fixed empty or zero values here.
 */
package com.renvirel.resdiaryplus.models.bookings

import app.model.booking.Booking
import app.model.booking.Customer2
import app.model.booking.PromotionItem2
import app.booking.model.BookingPaymentModel
import app.booking.model.Timeslot
import com.renvirel.resdiaryplus.resources.BookingListType
import app.model.status.ResIdsSecondary
import app.model.status.ResIdsTertiary
import com.renvirel.resdiaryplus.models.serializers.DateSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import java.util.Date
import java.util.Locale

@Serializable
data class BookingItemDto(
    @SerialName("Promotions")
    override var promotions: List<BookedPromotionDto>,

    @SerialName("Customer")
    override var customer: Customer? = null,

    @SerialName("CustomerId")
    override var customerId: Long = 0L,

    @SerialName("IsLockedToTable")
    override var isLockedToTable: Boolean = false,

    @SerialName("ReConfirmedBy")
    override val reConfirmedBy: Int? = 0,

    @SerialName("CreditCardStatus")
    override val creditCardStatus: String = "",

    @SerialName("AreaId")
    override val areaId: Int = 0,

    @SerialName("MealStatus")
    override var mealStatus: String = "",

    @SerialName("Payments")
    override val payments: List<PaymentItemDto>?,

    @SerialName("ServiceId")
    override val serviceId: Int = 0,

    @SerialName("TurnTime")
    override val turnTime: Int = 0,

    @SerialName("BookingDateTime")
    @Serializable(with = DateSerializer::class)
    override val bookingDateTime: Date = Date(),

    @SerialName("LockedBy")
    override val lockedBy: Int? = 0,

    @SerialName("VisitDateTime")
    @Serializable(with = DateSerializer::class)
    override var visitDateTime: Date,

    @SerialName("Tables")
    override var tableIds: List<Int>,

    @SerialName("PartySize")
    override var partySize: Int = 0,

    @SerialName("BookingType")
    override val bookingType: String = "",

    @SerialName("PaymentStatus")
    override val paymentStatus: String = "",

    @SerialName("Status")
    override var status: String = "",

    @SerialName("IsLeaveTimeConfirmed")
    override val isLeaveTimeConfirmed: Boolean = false,

    @SerialName("ArrivalStatus")
    override var arrivalStatus: String = "",

    @SerialName("Comments")
    override var comments: String? = "",

    @SerialName("Duration")
    override var duration: Int = 0,

    @SerialName("IsReConfirmed")
    override var isReConfirmed: Boolean = false,

    @SerialName("GroupId")
    override val groupId: Int? = 0,

    @SerialName("BookingReference")
    override val bookingReference: String = "",

    @SerialName("BookingCodes")
    override val bookingCodes: List<String>?,

    @SerialName("Id")
    override val id: Int = 0,

    @SerialName("PreOrderUrl")
    override val preOrderUrl: String? = "",

    @SerialName("RoomNumber")
    override var roomNumber: String? = "",

    @SerialName("FunctionSheetUrl")
    override val functionSheetUrl: String? = "",

    override val unallocatedBooking: Boolean = false,

    @Transient var isCardOutStanding: Boolean = false,

    @Transient var isPaymentOutStanding: Boolean = false,

    @Transient override var totalAmount: Double = 0.0,

    @Transient
    override var paymentsExtraModel: BookingPaymentModel? = null) : Booking {

    // Visit times are compared as epoch milliseconds from Date.time. customerId is not part of
    // this check, unlike the other overload. The promotion check only runs when every earlier
    // field matches.
    override fun compareBooking(bookingItem: Booking): Boolean =
        bookingItem.visitDateTime.time == visitDateTime.time &&
                bookingItem.duration == duration &&
                bookingItem.partySize == partySize &&
                bookingItem.tableIds == tableIds &&
                bookingItem.comments == comments &&
                bookingItem.isLockedToTable == isLockedToTable &&
                bookingItem.isReConfirmed == isReConfirmed && bookingItem.roomNumber == roomNumber &&
                compareBookingPromotions(bookingItem.promotions)

    // The same check as above, built from loose values, with customerId added. A null customerId
    // never matches, because this.customerId is a non-null Long.
    override fun compareBooking(visitDateTime: Long,
                       duration: Int,
                       partySize: Int,
                       tableIds: List<Int>,
                       comments: String?,
                       customerId: Long?,
                       isLockedToTable: Boolean,
                       isReConfirmed: Boolean,
                       roomNumber: String?,
                       promotions : List<PromotionItem2>
    ): Boolean =
        visitDateTime == this.visitDateTime.time &&
                duration == this.duration &&
                partySize == this.partySize &&
                tableIds == this.tableIds &&
                comments == this.comments &&
                customerId == this.customerId &&
                isLockedToTable == this.isLockedToTable &&
                isReConfirmed == this.isReConfirmed &&
                roomNumber == this.roomNumber &&
                compareBookingPromotions(promotions)

    // Checks that each promotion passed in has a match in this booking's promotions with the same
    // promotionId and name. Extra promotions on this booking are ignored, so the check is one-way.
    // For example, with own promotions (1,"A") and (2,"B"), an argument of [(1,"A")] gives true,
    // [(3,"C")] gives false, and an empty list gives true.
    private fun compareBookingPromotions(bookingPromotions: List<PromotionItem2>):Boolean {
        var result: Boolean
        for (bookingPromotion in bookingPromotions) {
            result = promotions
                .filter { promotion -> promotion.promotionId == bookingPromotion.promotionId && promotion.name == bookingPromotion.name }
                .isNotEmpty()
            // Stops at the first unmatched promotion. Later entries are not scanned.
            if (!result) {
                return false
            }
        }
        return true
    }

    // Both strings are upper-cased with Locale.ROOT, so "Confirmed" and "CONFIRMED" match the same
    // branch on any device locale. BUMPED maps to UPCOMING whatever the arrival status. For
    // example, status "booked" with arrival "FullySeated" gives SEATED, while an unknown arrival
    // under BOOKED gives NO_TYPE.
    override val bookingTypeByArrivalStatus: BookingListType get() =
        when (status.uppercase(Locale.ROOT)) {
            "BUMPED" -> BookingListType.UPCOMING
            "BOOKED", "CONFIRMED" ->
                when (arrivalStatus.uppercase(Locale.ROOT)) {
                    "FULLYSEATED" -> BookingListType.SEATED
                    "PARTIALLYSEATED", "WAITINGINBAR", "NOTARRIVED" -> BookingListType.UPCOMING
                    else -> BookingListType.NO_TYPE
                }
            "CLOSED" -> BookingListType.CLOSED
            else -> BookingListType.NO_TYPE
        }

    override fun convertToBookingItem(): Booking = BookingItem(this)

    // Declared in the body, so it is left out of the data class copy, componentN and toString. It
    // is still serialized under its property name, because it has a backing field and no
    // @Transient.
    override var bookedTableNumbers: List<String> = ArrayList()

    // Kept out of JSON, so it always starts at 0.0 after decoding.
    @Transient
    override var dcRewardsRedemptionAmount: Double =0.0

    // Serialized under its own property name. It is separate from paymentOutstanding, which always
    // reads 0.0.
    override var outstandingAmount: Double = 0.0

    // Copies every serializable field from another Booking but takes the customer from the given
    // Customer2 instead. A null payments list becomes an empty list. The transient payment fields
    // and body properties start at their defaults.
    constructor(
        bookingItem: Booking,
        customer: Customer2,
    ) : this(
        bookingItem.promotions.map { BookedPromotionDto(it) },
        Customer(customer),
        bookingItem.customerId,
        bookingItem.isLockedToTable,
        bookingItem.reConfirmedBy,
        bookingItem.creditCardStatus,
        bookingItem.areaId,
        bookingItem.mealStatus,
        bookingItem.payments.orEmpty().map { PaymentItemDto(it) },
        bookingItem.serviceId,
        bookingItem.turnTime,
        bookingItem.bookingDateTime,
        bookingItem.lockedBy,
        bookingItem.visitDateTime,
        bookingItem.tableIds,
        bookingItem.partySize,
        bookingItem.bookingType,
        bookingItem.paymentStatus,
        bookingItem.status,
        bookingItem.isLeaveTimeConfirmed,
        bookingItem.arrivalStatus,
        bookingItem.comments,
        bookingItem.duration,
        bookingItem.isReConfirmed,
        bookingItem.groupId,
        bookingItem.bookingReference,
        bookingItem.bookingCodes,
        bookingItem.id,
        bookingItem.preOrderUrl,
        bookingItem.roomNumber,
        bookingItem.functionSheetUrl,
        bookingItem.unallocatedBooking,
    )

    // Same copy as above, but wraps the source's own customer, and keeps null when the source has
    // none.
    constructor(
        bookingItem: Booking,
    ) : this(
        bookingItem.promotions.map { BookedPromotionDto(it) },
        bookingItem.customer?.let { Customer(it) },
        bookingItem.customerId,
        bookingItem.isLockedToTable,
        bookingItem.reConfirmedBy,
        bookingItem.creditCardStatus,
        bookingItem.areaId,
        bookingItem.mealStatus,
        bookingItem.payments.orEmpty().map { PaymentItemDto(it) },
        bookingItem.serviceId,
        bookingItem.turnTime,
        bookingItem.bookingDateTime,
        bookingItem.lockedBy,
        bookingItem.visitDateTime,
        bookingItem.tableIds,
        bookingItem.partySize,
        bookingItem.bookingType,
        bookingItem.paymentStatus,
        bookingItem.status,
        bookingItem.isLeaveTimeConfirmed,
        bookingItem.arrivalStatus,
        bookingItem.comments,
        bookingItem.duration,
        bookingItem.isReConfirmed,
        bookingItem.groupId,
        bookingItem.bookingReference,
        bookingItem.bookingCodes,
        bookingItem.id,
        bookingItem.preOrderUrl,
        bookingItem.roomNumber,
        bookingItem.functionSheetUrl,
        bookingItem.unallocatedBooking,
    )

    // Always reports comments as present, whatever comments holds.
    override fun areCommentsEmpty(): Boolean {
        return false
    }

    // Fixed empty values. This type does not build customer display text.
    override fun customerInitialsForBookingCard(): String {
        return ""
    }

    override fun generateBookingCustomerName(): String {
        return ""
    }

    // Gives "Walk In" both when there is no customer and when the customer's id is 0. Otherwise it
    // gives first name and surname separated by a space.
    override val bookingNameOrWalkIn: String get() =
        customer?.let {
            if (customer?.id != 0) {
                "${customer?.firstName} ${customer?.surname}"
            } else {
                "Walk In"
            }
        } ?: "Walk In"

    // Ignores serviceTimes and always returns an empty colour string.
    override fun getBookingStatusColour(serviceTimes: List<Timeslot>): String {
        return ""
    }

    override val customerContact: String get() {
        return ""
    }

    override val customerEmail: String get() {
        return ""
    }

    // The same resource id is returned for every status.
    override val drawableForBookingStatus: Int get() {
        return ResIdsSecondary.bookingStatusDrawable
    }

    // All three payment amounts are fixed at 0.0, independent of payments and totalAmount.
    override val paymentOutstanding get() = 0.0

    override val paymentPaidAmount get() = 0.0

    override val paymentTotalAmount get() = 0.0

    // The same string resource id is returned for every status.
    override val stringForBookingStatus: Int get() {
        return ResIdsTertiary.bookingStatusString
    }

    // Always false here, even when bookingNameOrWalkIn reads "Walk In".
    override val isBookingWalkIn: Boolean get() {
        return false
    }

    // True only when a customer exists and its loyaltyId differs from the empty string.
    override val isRewardsMember: Boolean get() {
        if (customer != null)
            return !(customer!!.loyaltyId contentEquals "")
        return false
    }

    override fun setBookingComments(bookingComments: String) {
        comments = bookingComments
    }

    // Replaces the customer with a new Customer built from the Customer2. customerId is left
    // unchanged.
    override fun updateCustomer(customer: Customer2) {
        this.customer = Customer(customer)
    }

    // Equality covers only the booking details the user can edit.
    override fun equals(other: Any?): Boolean {
        // Requires the exact same runtime class, so a BookingItem holding equal values is never
        // equal to this object. Unlike compareBooking, it includes customerId and compares the
        // full promotion lists in order.
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as BookingItemDto

        if (!visitDateTime!!.equals(other.visitDateTime)) return false
        if (!duration!!.equals(other.duration)) return false
        if (!partySize!!.equals(other.partySize)) return false
        if (!tableIds!!.equals(other.tableIds)) return false
        // comments and roomNumber are nullable; Kotlin's String?.equals treats two nulls as equal.
        if (!comments.equals(other.comments)) return false
        if (!customerId!!.equals(other.customerId)) return false
        if (!isLockedToTable!!.equals(other.isLockedToTable)) return false
        if (!isReConfirmed!!.equals(other.isReConfirmed)) return false
        if (!roomNumber.equals(other.roomNumber)) return false
        if (!promotions!!.equals(other.promotions)) return false

        return true
    }

    // Combines the same ten fields as equals with the usual 31 multiplier, so equal instances hash
    // alike. Most of these fields are var, so changing one after storing the object in a
    // hash-based collection changes its hash.
    override fun hashCode(): Int {
        var result = visitDateTime.hashCode()
        result = 31 * result + duration.hashCode()
        result = 31 * result + partySize.hashCode()
        result = 31 * result + tableIds.hashCode()
        result = 31 * result + comments.hashCode()
        result = 31 * result + customerId.hashCode()
        result = 31 * result + isLockedToTable.hashCode()
        result = 31 * result + isReConfirmed.hashCode()
        result = 31 * result + roomNumber.hashCode()
        result = 31 * result + promotions.hashCode()
        return result
    }

}
