/*
 * Holds one restaurant booking as a mutable record and derives the display values the booking list
 * and table views need from its status fields, customer and payments. Four secondary constructors
 * fill it from a Booking, a Booking with a separate customer, a BookingDetails or a provisional
 * BookingData, each converting nested promotions, customer and payments into this module's own
 * types. Status text, drawables and colours all come from status, arrivalStatus, mealStatus and
 * visitDateTime, with a booking counted as late once a NOTARRIVED visit time has passed. The
 * compareBooking overloads and equals/hashCode judge two bookings by the same core editable
 * fields, not by id.
 */
package com.renvirel.resdiaryplus.models.bookings

import app.booking.model.BookingPaymentModel
import app.booking.model.Timeslot
import app.model.booking.Booking
import app.model.booking.BookingData
import app.model.booking.BookingDetails
import app.model.booking.Customer2
import app.model.booking.PromotionItem2
import com.renvirel.resdiaryplus.resources.BookingListType
import app.model.status.ResIdsSecondary
import app.model.status.ResIdsTertiary
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Booking implemented as a data class, but equals, hashCode and toString are written by hand
 * below, so only copy and the componentN functions are generated. The queue and sync flags and
 * restaurantId are never set by any secondary constructor, so bookings built through them start
 * with 0 and false there.
 */
data class BookingItem(
    override var id: Int = 0,
    override var unallocatedBooking: Boolean = false,
    var restaurantId: Long = 0,
    override var promotions: List<PromotionItem2> = mutableListOf(),
    override var customer: Customer2? = null,
    override var customerId: Long = 0,
    override var isLockedToTable: Boolean = false,
    override var reConfirmedBy: Int? = 0,
    override var creditCardStatus: String = "",
    override var areaId: Int =0,
    override var mealStatus:String = "",
    override var payments: List<PaymentItem> = emptyList(),
    override var serviceId: Int = 0,
    override var turnTime: Int = 0,
    override var bookingDateTime: Date = Date(),
    override var lockedBy: Int? = 0,
    override var visitDateTime: Date = Date(),
    override var tableIds: List<Int> = emptyList(),
    override var partySize: Int =0,
    override var bookingType: String = "",
    override var paymentStatus: String = "",
    override var status: String = "",
    override var isLeaveTimeConfirmed: Boolean = false,
    override var arrivalStatus: String = "",
    override var comments: String? = "",
    override var duration: Int = 0,
    override var isReConfirmed: Boolean = false,
    override var groupId:Int? = null,
    override var bookingReference: String = "",
    override var bookingCodes: List<String>? = emptyList(),
    override var preOrderUrl: String? = "",
    override var roomNumber: String? = "",
    override var functionSheetUrl: String? = "",
    var inUploadQueue: Boolean = false,
    var inUpdateQueue: Boolean = false,
    var inOfflineQueue: Boolean = false,
    var inUnallocatedQueue: Boolean = false,
    var syncError: Boolean = false,
    var syncErrorReason: Boolean = false,
): Booking {
    // Full copy of another Booking. Promotions are rewrapped as BookedPromotion, the customer as
    // Customer, and payments as PaymentItem, with a null payments list becoming an empty mutable
    // list. restaurantId and the queue flags keep their defaults.
    constructor(bookingItem: Booking) : this(
        id = bookingItem.id,
        unallocatedBooking = bookingItem.unallocatedBooking,
        customerId = bookingItem.customerId,
        isLockedToTable = bookingItem.isLockedToTable,
        reConfirmedBy = bookingItem.reConfirmedBy,
        creditCardStatus = bookingItem.creditCardStatus,
        areaId = bookingItem.areaId,
        mealStatus = bookingItem.mealStatus,
        serviceId = bookingItem.serviceId,
        turnTime = bookingItem.turnTime,
        bookingDateTime = bookingItem.bookingDateTime,
        lockedBy = bookingItem.lockedBy,
        visitDateTime = Date(bookingItem.visitDateTime.time),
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
        bookingReference =  bookingItem.bookingReference,
        bookingCodes = bookingItem.bookingCodes,
        preOrderUrl = bookingItem.preOrderUrl,
        roomNumber = bookingItem.roomNumber,
        functionSheetUrl = bookingItem.functionSheetUrl,
        promotions = (bookingItem.promotions.map { BookedPromotion(it) }),
        customer = bookingItem.customer?.let { Customer(it) },
        payments = bookingItem.payments?.map { PaymentItem(it) } ?: mutableListOf(),
    ){
        // These three are declared in the class body rather than the primary constructor, so they
        // must be set here; copy() on the result would reset them to their defaults.
        totalAmount = bookingItem.totalAmount
        outstandingAmount = bookingItem.outstandingAmount
        bookedTableNumbers = bookingItem.bookedTableNumbers
    }

    // Same copy as the single-argument constructor, except the customer is taken from the second
    // argument and stored as passed, without wrapping it in Customer; null leaves the booking as a
    // walk-in.
    constructor(bookingItem: Booking, customer: Customer2?) : this(
        id = bookingItem.id,
        unallocatedBooking = bookingItem.unallocatedBooking,
        customerId = bookingItem.customerId,
        isLockedToTable = bookingItem.isLockedToTable,
        reConfirmedBy = bookingItem.reConfirmedBy,
        creditCardStatus = bookingItem.creditCardStatus,
        areaId = bookingItem.areaId,
        mealStatus = bookingItem.mealStatus,
        serviceId = bookingItem.serviceId,
        turnTime = bookingItem.turnTime,
        bookingDateTime = bookingItem.bookingDateTime,
        lockedBy = bookingItem.lockedBy,
        visitDateTime = Date(bookingItem.visitDateTime.time),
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
        bookingReference =  bookingItem.bookingReference,
        bookingCodes = bookingItem.bookingCodes,
        preOrderUrl = bookingItem.preOrderUrl,
        roomNumber = bookingItem.roomNumber,
        functionSheetUrl = bookingItem.functionSheetUrl,
        promotions = (bookingItem.promotions.map { BookedPromotion(it) }),
        customer = customer,
        payments = bookingItem.payments?.map { PaymentItem(it) } ?: mutableListOf(),
    ){
          // Body properties carried over by hand for the same reason as in the first constructor.
          totalAmount = bookingItem.totalAmount
          outstandingAmount = bookingItem.outstandingAmount
          bookedTableNumbers = bookingItem.bookedTableNumbers
    }

    //copy of data from BookingDetails
    constructor(bookingItem: BookingDetails, customer: Customer?) : this(
        id = bookingItem.id,
        unallocatedBooking = false,
        customerId = 0L,
        isLockedToTable = bookingItem.isLockedToTable,
        reConfirmedBy = bookingItem.reConfirmedBy,
        creditCardStatus = bookingItem.creditCardStatus,
        areaId = bookingItem.areaId,
        mealStatus = bookingItem.mealStatus,
        serviceId = bookingItem.serviceId ?: 0,
        turnTime = 0,
        bookingDateTime = bookingItem.bookingDateTime,
        lockedBy = bookingItem.lockedBy,
        visitDateTime = Date(bookingItem.visitDateTime.time),
        tableIds = bookingItem.tableIds,
        partySize = bookingItem.partySize,
        bookingType = bookingItem.bookingType,
        paymentStatus = bookingItem.paymentStatus,
        status = bookingItem.status,
        arrivalStatus = bookingItem.arrivalStatus,
        comments = bookingItem.comments,
        duration = bookingItem.duration,
        isReConfirmed = bookingItem.isReConfirmed,
        groupId = bookingItem.groupId ?: 0,
        bookingReference =  bookingItem.bookingReference,
        bookingCodes = bookingItem.bookingCodes,
        preOrderUrl = bookingItem.preOrderUrl,
        roomNumber = bookingItem.roomNumber,
        functionSheetUrl = bookingItem.functionSheetUrl,
        promotions = (bookingItem.promotions.map { BookedPromotion(it) }),
        customer = if(customer != null) Customer(customer) else null,
        payments = bookingItem.payments?.map { PaymentItem(it) } ?: mutableListOf(),
    ){
        // BookingDetails supplies no totals here, so both amounts start at zero.
        // bookedTableNumbers, isLeaveTimeConfirmed and turnTime keep their defaults, customerId is
        // forced to 0 and null serviceId or groupId become 0.
        totalAmount = 0.0
        outstandingAmount = 0.0
    }


    //builds a booking from a provisional item, using a temporary id
    constructor(provisionalItemBooking: BookingData,temporaryID: Int, customer: Customer?) : this(
        id = temporaryID,
        unallocatedBooking = false,
        customerId = 0L,
        isLockedToTable = provisionalItemBooking.isLockedToTable,
        reConfirmedBy = 0,
        creditCardStatus = "",
        areaId = 0,
        mealStatus = "",
        serviceId = 0,
        turnTime = 0,
        bookingDateTime = provisionalItemBooking.bookingDateTime,
        lockedBy = 0,
        visitDateTime =  Date(provisionalItemBooking.visitDateTime.time),
        tableIds = provisionalItemBooking.tableIds,
        partySize = provisionalItemBooking.partySize,
        bookingType = "",
        paymentStatus = "",
        status = "",
        arrivalStatus = "",
        comments = provisionalItemBooking.comments,
        duration = provisionalItemBooking.duration ?: 0,
        isReConfirmed = provisionalItemBooking.isReconfirmed,
        groupId = 0,
        bookingReference = "",
        bookingCodes = provisionalItemBooking.bookingCodes,
        preOrderUrl = "",
        roomNumber = provisionalItemBooking.roomNumber,
        functionSheetUrl = "",
        promotions = provisionalItemBooking.promotionID?.let {
            // A provisional item carries at most one promotion id, so the list holds a single
            // BookedPromotion built from that id; with no id the list is empty.
            listOf(
                BookedPromotion(promotionId = it.toInt())
            )
        } ?: mutableListOf(),
        customer = customer,
        payments = emptyList(),
    ){
        // A provisional booking has no payments yet, so both amounts are zero and payments is
        // empty.
        totalAmount = 0.0
        outstandingAmount = 0.0
    }


    // Maps the combined status from valueForMealStatus to a text resource. Keys are upper case
    // because that getter upper-cases its result; the mixed-case "Late" matches the literal it
    // returns for overdue NOTARRIVED bookings. Any other value, including an empty status, falls
    // to the default resource.
    override val stringForBookingStatus: Int
        get() = when (this.valueForMealStatus) {
            "NOTARRIVED" -> {
                // Reached only while the visit time has not yet passed; once it has,
                // valueForMealStatus returns "Late" instead.
                ResIdsTertiary.statusNotArrived
            }
            "PARTIALLYSEATED" -> {
                ResIdsTertiary.statusPartiallySeated
            }
            "Late" -> {
                ResIdsTertiary.statusLate
            }
            "WAITINGINBAR" -> {
                ResIdsTertiary.statusWaitingInBar
            }
            "APPETIZER" -> {
                ResIdsTertiary.statusAppetizer
            }
            "MAIN" -> {
                ResIdsTertiary.statusMain
            }
            "DESSERT" -> {
                ResIdsTertiary.statusDessert
            }
            "DRINK" -> {
                ResIdsTertiary.statusDrink
            }
            "FREE" -> {
                ResIdsTertiary.statusFree
            }
            "CHECK" -> {
                ResIdsTertiary.statusCheck
            }
            "CLEANING" -> {
                ResIdsTertiary.statusCleaning
            }
            "CLOSED" -> {
                ResIdsTertiary.statusClosed
            }
            "SETTLEMENT" -> {
                ResIdsTertiary.statusSettlement
            }
            "DECLINE" -> {
                ResIdsTertiary.statusDecline
            }
            else -> ResIdsTertiary.statusDefault
        }


    // A customer with id 0 is treated like no customer. For example, id 5 with firstName "Ann" and
    // surname "Lee" gives "Ann Lee".
    override val bookingNameOrWalkIn: String
        get() {
            var name = "Walk In"
            customer?.let{
                // Null name parts are not filtered here, so the string template is built from
                // whatever the customer holds.
                if (it.id != 0) name = "${it.firstName} ${it.surname}"
            }
            return name
        }

    // Blank parts are dropped together with their trailing space: title "Mr", blank first name and
    // surname "Lee" give "Mr Lee". A customer with id 0 still gets a name here, unlike
    // bookingNameOrWalkIn.
    override fun generateBookingCustomerName():String{
        customer?.let{
            val title = if(it.title.isNullOrBlank()) "" else "${it.title} "
            val firstname = if(it.firstName.isNullOrBlank()) "" else "${it.firstName} "
            return title + firstname + it.surname
        } ?: return "Walk-in"
    }

    // First name contributes its initial plus a dot and surname its initial alone, so "Ann" and
    // "Lee" give "A.L"; a blank surname gives "A.". With no customer the result is empty.
    override fun customerInitialsForBookingCard():String{
        customer?.let{
            val firstname = it.firstName
            val surname = it.surname
            return (if(firstname.isNullOrBlank()) "" else "${firstname.first()}.") + if(surname.isNullOrBlank()) "" else surname.first()
        }
        return ""
    }

    // Prefers showing both numbers, joined by a spaced middle dot, then the phone number alone,
    // then the mobile alone, and "N/A" when neither is set or there is no customer. For example,
    // phoneCode 44 and phoneNumber "123" with no mobile give "(+44)123".
    override val customerContact: String
        get() {
            var result = "N/A"
            if(customer?.phoneNumber != null && !customer?.phoneNumber.isNullOrBlank() &&
                    customer?.mobileNumber != null && !customer?.mobileNumber.isNullOrBlank()){
                result = "(+${customer?.phoneCode})${customer?.phoneNumber}" + "  ·  " +
                        "(+${customer?.mobilePhoneCode})${customer?.mobileNumber}"
                // Early return so the single-number branches below do not overwrite the combined
                // string.
                return result
            }
            if(customer?.phoneNumber != null && !customer?.phoneNumber.isNullOrBlank()){
                result = "(+${customer?.phoneCode})${customer?.phoneNumber}"
            }
            else if(customer?.mobileNumber != null && !customer?.mobileNumber.isNullOrBlank()){
                result = "(+${customer?.mobilePhoneCode})${customer?.mobileNumber}"
            }
            return result
        }

    // A null customer makes customer?.email null, so it also yields "N/A".
    override val customerEmail: String?
        get() = if (customer?.email == null
            || customer?.email.isNullOrBlank()
        ) "N/A" else customer?.email

    // Without a customer the booking is never a rewards member.
    override val isRewardsMember: Boolean
        get() = if (customer != null) { customer!!.DCRewardsMember } else { false }

    // Sorts a booking into a list section. Only BOOKED or CONFIRMED bookings look at
    // arrivalStatus: fully seated ones are SEATED and any pre-seated arrival state is UPCOMING.
    // BUMPED bookings count as UPCOMING regardless of arrival.
    override val bookingTypeByArrivalStatus: BookingListType
        get() {
            // Upper-cased with the root locale, so matching is case-insensitive: "Confirmed" and
            // "CONFIRMED" take the same branch.
            val status = status.uppercase(Locale.ROOT)
            return when (status) {
                "BOOKED",
                "CONFIRMED" -> {
                    when (arrivalStatus.uppercase(Locale.ROOT)) {
                        "FULLYSEATED" -> BookingListType.SEATED
                        "PARTIALLYSEATED" -> BookingListType.UPCOMING
                        "WAITINGINBAR" -> BookingListType.UPCOMING
                        "NOTARRIVED" -> BookingListType.UPCOMING
                        else -> BookingListType.NO_TYPE
                    }
                }
                "BUMPED" -> BookingListType.UPCOMING
                "CLOSED" -> BookingListType.CLOSED
                else -> BookingListType.NO_TYPE
            }
        }
    /**
     * Returns the drawable resource for a table booking, based on the status, arrivalStatus & mealStatus
     */
    fun getBookingStatusDrawable(serviceTimes: List<Timeslot>): Int {
        // Status decides first; only BOOKED or CONFIRMED bookings go on to arrivalStatus and, when
        // fully seated, to mealStatus.
        when (status.uppercase(Locale.getDefault())) {
            "CONFIRMED",
            "BOOKED" -> {
                when (arrivalStatus.uppercase(Locale.getDefault())) {
                    "NOTARRIVED" -> {
                        //check if booking is "Late"
                        val comparisonDate = Calendar.getInstance()
                        // Starts from the visit time; the next-day shift below may move this copy,
                        // but visitDateTime itself is left unchanged.
                        comparisonDate.time = visitDateTime
                        val actualCalDates = mutableListOf<Timeslot>()

                        //service times flagged actualCalendarNextDay fall on the next calendar day
                        serviceTimes.forEach {
                            // Only slots whose time falls on the following calendar day are
                            // collected.
                            if (it.actualCalendarNextDay) {
                                actualCalDates.add(it)
                            }
                        }

                        //now we just need to check if the booking visitDateTime matches
                        //one of these dates (now corrected for next day)
                        val dates = actualCalDates.map { it.time }
                        // Match is by equality with a slot time, so the shift applies only when
                        // the visit starts exactly at one of those slots.
                        if (dates.contains(visitDateTime)) {
                            // Pushes the comparison a day later, so a visit at a next-day slot is
                            // not shown as late a day early.
                            comparisonDate.add(Calendar.DATE, 1)
                        }

                        // Late means the possibly shifted visit time is strictly before now; a
                        // visit exactly at the current millisecond still counts as not arrived.
                        return if (comparisonDate.time.time < Calendar.getInstance().timeInMillis) {
                            ResIdsSecondary.tableStatusLate
                        } else ResIdsSecondary.tableStatusNotArrived
                    }
                    "PARTIALLYSEATED" -> {
                        return ResIdsSecondary.tableStatusPartiallySeated
                    }
                    "WAITINGINBAR" -> {
                        return ResIdsSecondary.tableStatusWaitingInBar
                    }
                    "FULLYSEATED" -> {
                        when (mealStatus.uppercase(Locale.getDefault())) {
                            "MAIN" -> {
                                return ResIdsSecondary.tableStatusMain
                            }
                            "DESSERT" -> {
                                return ResIdsSecondary.tableStatusDessert

                            }
                            "DRINK" -> {
                                return ResIdsSecondary.tableStatusDrink
                            }
                            "CHECK" -> {
                                return ResIdsSecondary.tableStatusCheck
                            }
                            "CLEANING" -> {
                                return ResIdsSecondary.tableStatusCleaning
                            }
                            "SETTLEMENT" -> {
                                return ResIdsSecondary.tableStatusSettlement
                            }
                            "APPETIZER" -> {
                                return ResIdsSecondary.tableStatusAppetizer
                            }
                            else -> {
                                // A fully seated booking with an empty or unknown meal status gets
                                // the plain seated drawable.
                                return ResIdsSecondary.tableStatusSeated
                            }
                        }

                    }
                    else -> {
                        // Any other arrival status on a booked booking is drawn as not arrived,
                        // but without the late check.
                        return ResIdsSecondary.tableStatusNotArrived
                    }
                }
            }
            "CLOSED" -> {
                // Only the status field is read for closed bookings; arrival and meal status are
                // ignored.
                return ResIdsSecondary.tableStatusClosed
            }
            else -> {
                return ResIdsSecondary.tableStatusDefault
            }
        }

    }


    // Like stringForBookingStatus but returns a drawable. The four pre-seated states pick an
    // Unallocated variant when unallocatedBooking is set, while meal stages do not.
    override val drawableForBookingStatus: Int
        get() = when (valueForMealStatus) {
            "NOTARRIVED" -> {
                if (unallocatedBooking) ResIdsSecondary.bookingStatusNotArrivedUnallocated else ResIdsSecondary.bookingStatusNotArrived
            }
            "PARTIALLYSEATED" -> {
                if (unallocatedBooking) ResIdsSecondary.bookingStatusPartiallySeatedUnallocated else ResIdsSecondary.bookingStatusPartiallySeated
            }
            "Late" -> {
                // A late unallocated booking reuses the not-arrived unallocated drawable, so in
                // that case lateness is not shown separately.
                if (unallocatedBooking) ResIdsSecondary.bookingStatusNotArrivedUnallocated else ResIdsSecondary.bookingStatusLate
            }
            "WAITINGINBAR" -> {
                if (unallocatedBooking) ResIdsSecondary.bookingStatusWaitingInBarUnallocated else ResIdsSecondary.bookingStatusWaitingInBar
            }
            "MAIN" -> {
                ResIdsSecondary.bookingStatusMain
            }
            "DESSERT" -> {
                ResIdsSecondary.bookingStatusDessert
            }
            "DRINK" -> {
                ResIdsSecondary.bookingStatusDrink
            }
            "FREE" -> {
                ResIdsSecondary.bookingStatusFree
            }
            "CHECK" -> {
                ResIdsSecondary.bookingStatusCheck
            }
            "CLEANING" -> {
                ResIdsSecondary.bookingStatusCleaning
            }
            "CLOSED" -> {
                ResIdsSecondary.bookingStatusClosed
            }
            "SETTLEMENT" -> {
                ResIdsSecondary.bookingStatusSettlement
            }
            "DECLINE" -> {
                ResIdsSecondary.bookingStatusDecline
            }
            "APPETIZER" -> {
                ResIdsSecondary.bookingStatusAppetizer
            }
            else -> ResIdsSecondary.bookingStatusDefault
        }

    /**
     * Returns the value of the mealStatus or arrivalStatus, based on the value of the arrivalStatus
     * *if the booking is fully seated and has a mealStatus, then return value of the mealStatus, else return value of the arrivalStatus
     * *If the arrivalStatus is not arrived and if the visit time has passed, then this booking is late
     */
    private val valueForMealStatus: String
        get() {
            // Meal status wins only for fully seated bookings with a non-empty mealStatus, so
            // "FullySeated" with "main" gives "MAIN".
            if (mealStatus.isNotEmpty() &&
                arrivalStatus.uppercase(Locale.getDefault()) == "FULLYSEATED"
            ) {
                // Upper-cased so the callers' when branches match regardless of how the value was
                // stored.
                return mealStatus.uppercase(Locale.getDefault())
            }
            // Yields "Late" only when arrivalStatus is NOTARRIVED and the visit time is already
            // past. For example, a NOTARRIVED visit an hour ago gives "Late", the same visit an
            // hour ahead gives "NOTARRIVED". No next-day shift is applied here, unlike
            // getBookingStatusDrawable.
            return if (arrivalStatus.uppercase(Locale.getDefault()) != "NOTARRIVED" ||
                visitDateTime.time >= Calendar.getInstance().timeInMillis
            ) {
                arrivalStatus.uppercase(Locale.getDefault())
            } else {
                "Late"
            }
        }


    // Null counts as empty.
    override fun areCommentsEmpty(): Boolean = comments.isNullOrEmpty()


    // A customer with id 0 is treated the same as having no customer.
    override val isBookingWalkIn: Boolean
        get() = customer?.id == 0 || customer == null

    // Branches are tested in order, so a CLOSED mealStatus outranks any arrival status and seated
    // states outrank the lateness check. Each branch returns one of a fixed set of colour strings.
    override fun getBookingStatusColour(serviceTimes: List<Timeslot>): String {
        return when {
            mealStatus.uppercase(Locale.getDefault()) == "CLOSED" -> {
                "#636363"
            }
            // Only arrivalStatus is read from here on; status (for example BOOKED or CLOSED) has
            // no effect on the colour.
            arrivalStatus.uppercase(Locale.getDefault()) == "FULLYSEATED" -> {
                "#72c42d"
            }
            arrivalStatus.uppercase(Locale.getDefault()) == "WAITINGINBAR" -> {
                "#FFA65B"
            }
            arrivalStatus.uppercase(Locale.getDefault()) == "PARTIALLYSEATED" -> {
                "#ffba1c"
            }
            else -> {

                //get calendar instance, set time with booking visit time
                val comparisonDate = Calendar.getInstance()
                // Same late check as getBookingStatusDrawable: start from the visit time and move
                // it a day on if it equals a slot that falls on the next calendar day.
                comparisonDate.time = visitDateTime
                val actualCalDates = mutableListOf<Timeslot>()

                //service times flagged actualCalendarNextDay fall on the next calendar day
                serviceTimes.forEach {
                    // Only slots flagged as falling on the following calendar day count for the
                    // shift.
                    if (it.actualCalendarNextDay) {
                        actualCalDates.add(it)
                    }
                }

                //now we just need to check if the booking visitDateTime matches
                //one of these dates (now corrected for next day)
                val dates = actualCalDates.map { it.time }
                // Equality with a slot time, so only a visit starting exactly at such a slot is
                // shifted.
                if (dates.contains(visitDateTime)) {
                    comparisonDate.add(Calendar.DATE, 1)
                }

                val now = Calendar.getInstance().timeInMillis
                // Only NOTARRIVED bookings can get the late colour; an empty or unknown arrival
                // status gets the other colour even if the visit time has passed.
                return if (arrivalStatus.uppercase(Locale.getDefault()) == "NOTARRIVED" && comparisonDate.time.time < now) {
                    "#ff0d4f"
                } else {
                    "#00adf2"
                }
            }
        }

    }

    override fun convertToBookingItem(): Booking{
        // The conversion is done by the BookingItemDto constructor, which receives this instance.
        return BookingItemDto(this)
    }

    /**
     * Adds together the amount of all the payments
     */
    override val paymentTotalAmount: Double
        get() {
            // Sums every payment, processed or not; an empty list gives 0.0.
            var total = 0.0
            payments.forEach {
                total += it.amount
            }

            return total
        }

    /**
     * Adds together the amount of all the payments that are processed
     */
    override val paymentPaidAmount: Double
        get() {

            // Keeps only processed payments, so unprocessed ones count toward the total but not
            // the paid amount.
            val filteredPayments = payments.filter {
                it.isProcessed
            }

            var total = 0.0
            filteredPayments.forEach {
                total += it.amount
            }

            return total

        }

    // For payments of 50 processed and 30 unprocessed: total 80, paid 50, outstanding 30.
    override val paymentOutstanding: Double
        get() = paymentTotalAmount - paymentPaidAmount


    // True only when every given field equals this booking's value. The visit time is compared in
    // epoch milliseconds, tableIds by ordered list equality, so the same tables in another order
    // do not match.
    override fun compareBooking(visitDateTime: Long,duration: Int, partySize: Int, tableIds: List<Int>,
                       comments: String?, customerId:Long?, isLockedToTable: Boolean, isReConfirmed: Boolean, roomNumber: String?,
                       promotions: List<PromotionItem2>   ): Boolean{

        if(visitDateTime == this.visitDateTime.time &&
                duration == this.duration &&
                partySize == this.partySize &&
                tableIds == this.tableIds &&
                comments == this.comments &&
                customerId == this.customerId &&
                isLockedToTable == this.isLockedToTable &&
                isReConfirmed == this.isReConfirmed &&
                roomNumber == this.roomNumber &&
                compareBookingPromotions(promotions)
        ){
            return true
        }
        return false
    }

    // Same checks as the field overload through the interface, except customerId is not compared,
    // so a change of customer alone still reports the bookings as equal.
    override fun compareBooking(bookingItem: Booking): Boolean {

        if(bookingItem.let { it.visitDateTime.time != this.visitDateTime.time||
                        it.duration != this.duration ||
                        it.partySize != this.partySize ||
                        it.tableIds != this.tableIds ||
                        it.comments != this.comments ||
                        it.isLockedToTable != this.isLockedToTable ||
                        it.isReConfirmed != this.isReConfirmed ||
                        it.roomNumber != this.roomNumber ||
                        !compareBookingPromotions(it.promotions)
            }){
            return false
        }
        return true
    }

    // Returns false at the first supplied promotion with no match on id, name and quantity here.
    // An empty argument list is always true; with [A, B] here and [A] given, the result is also
    // true.
    private fun compareBookingPromotions(bookingPromotions: List<PromotionItem2>): Boolean{

        bookingPromotions.forEach { bookingPromotion->
            if(!this.promotions.any { promotion->
                    (promotion.promotionId == bookingPromotion.promotionId &&
                            promotion.name == bookingPromotion.name &&
                            promotion.quantity == bookingPromotion.quantity)
                }){
                return false
            }
        }

        return true
    }

    // Equality uses the same core fields as compareBooking plus customerId; id, status, payments
    // and customer are not compared, so two bookings with different ids can be equal.
    override fun equals(other: Any?): Boolean {
        if(this === other)
            return true

        // Class check rather than an is-check, so any object of a different runtime class is
        // unequal even if it implements Booking.
        if(javaClass != other?.javaClass)
            return false

        other as BookingItem

        if(visitDateTime != other.visitDateTime)
            return false

        if(duration != other.duration)
            return false

        if(partySize != other.partySize)
            return false

        if(tableIds != other.tableIds)
            return false

        // The nullable equals overload treats two null comments as equal and a null and a non-null
        // as different.
        if(!comments.equals(other.comments, ignoreCase = false))
            return false

        if(customerId != other.customerId)
            return false

        if(isLockedToTable != other.isLockedToTable)
            return false

        if(isReConfirmed != other.isReConfirmed)
            return false

        if(!roomNumber.equals(other.roomNumber, ignoreCase = false))
            return false

        // Unlike compareBookingPromotions, this is ordered list equality in both directions and
        // depends on the promotion items' own equals.
        return promotions == other.promotions
    }

    // Hashes exactly the fields compared in equals, so equal bookings share a hash. All of them
    // are var, so changing one after the booking is stored in a hash-based set or map key changes
    // its hash.
    override fun hashCode(): Int {
        var result = visitDateTime.hashCode()
        result = 31 * result + duration.hashCode()
        result = 31 * result + partySize.hashCode()
        result = 31 * result + tableIds.hashCode()
        // Null comments or room number contribute 0, matching the null handling in equals.
        result = 31 * result + (comments?.hashCode() ?:0)
        result = 31 * result + customerId.hashCode()
        result = 31 * result + isLockedToTable.hashCode()
        result = 31 * result + isReConfirmed.hashCode()
        result = 31 * result + (roomNumber?.hashCode() ?:0)
        result = 31 * result + promotions.hashCode()
        return result
    }

    // Properties below live in the class body, so they are outside the primary constructor,
    // toString and copy(); constructors set totalAmount, outstandingAmount and bookedTableNumbers
    // explicitly.
    override var paymentsExtraModel: BookingPaymentModel? = null
    override var totalAmount: Double = 0.0
    override var outstandingAmount: Double = 0.0
    override var dcRewardsRedemptionAmount: Double = 0.0
    override var bookedTableNumbers: List<String> = mutableListOf()

    override fun setBookingComments(bookingComments: String) {
        comments = bookingComments
    }

    override fun updateCustomer(customer: Customer2) {
        // Stored as passed, not wrapped in Customer as the first constructor does.
        this.customer = customer
    }

    override fun toString(): String{

        // Built by hand in a constructor-like form. String fields are quoted and lists printed as
        // arrayListOf(...); the body properties and the queue and sync flags are left out.
        var result = ""
        result += "BookingItem(id=$id,unallocatedBooking=$unallocatedBooking,restaurantId=$restaurantId"
        result += ",promotions=arrayListOf(${promotions.joinToString()})"
        result += ",customer=$customer,isLockedToTable=$isLockedToTable"
        result += ",reConfirmedBy=$reConfirmedBy,creditCardStatus=\"$creditCardStatus\""

        result += ",areaId=$areaId,mealStatus=\"$mealStatus\",payments=arrayListOf(${payments.joinToString()})"
        result += ",serviceId=$serviceId,turnTime=$turnTime,bookingDateTime=\"$bookingDateTime\""
        result += ",lockedBy=$lockedBy,visitDateTime=\"$visitDateTime\""
        result += ",tableIds=arrayListOf(${tableIds.joinToString()}),partySize=$partySize"

        result += ",bookingType=\"$bookingType\",paymentStatus=\"$paymentStatus\",status=\"$status\""
        result += ",isLeaveTimeConfirmed=$isLeaveTimeConfirmed,arrivalStatus=\"$arrivalStatus\""
        result += ",comments=\"$comments\",duration=$duration,isReConfirmed=$isReConfirmed,groupId=$groupId"
        // Each booking code is quoted; a null bookingCodes list prints as arrayListOf(null).
        result += ",bookingReference=\"$bookingReference\",bookingCodes=arrayListOf(${bookingCodes?.joinToString{"\"$it\""}})"
        result += ",preOrderUrl=$preOrderUrl,roomNumber=\"$roomNumber\",functionSheetUrl=\"$functionSheetUrl\")"

        return result
    }
}
