/*
 * Stores restaurant bookings and their child rows in Room and rebuilds complete BookingItem
 * objects from them. Writes go through setupAndInsertBooking, which replaces the booking row,
 * clears its table, code and promotion rows, and then inserts the children again. Reads start from
 * bookingItem rows and fill each booking's codes, customer, payments, tables and promotions with
 * separate per-booking queries. Day-based reads use a lower bound and a next-day upper bound
 * derived from a date. The suspend readers do their database work on Dispatchers.Default.
 */
package com.renvirel.resdiaryplus.repository.booking.dbo.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.renvirel.resdiaryplus.models.bookings.BookedPromotion
import com.renvirel.resdiaryplus.models.bookings.BookingCodeRelation
import com.renvirel.resdiaryplus.models.bookings.BookingCustomerJoin
import com.renvirel.resdiaryplus.models.bookings.BookingItem
import com.renvirel.resdiaryplus.models.bookings.BookingTable
import com.renvirel.resdiaryplus.models.bookings.Bookings
import com.renvirel.resdiaryplus.models.bookings.Customer
import com.renvirel.resdiaryplus.models.bookings.CustomerCodeRelation
import com.renvirel.resdiaryplus.models.bookings.CustomerCustomField
import com.renvirel.resdiaryplus.models.bookings.CustomerCustomFieldRelation
import com.renvirel.resdiaryplus.models.bookings.PaymentItem
import com.renvirel.resdiaryplus.utilities.calendar.getCurrentDateForBookingRequest
import com.renvirel.resdiaryplus.utilities.date.getCurrentDateWithoutTime
import com.renvirel.resdiaryplus.utilities.date.getNextDayDateWithoutTime

import java.util.Calendar
import java.util.Date

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The class is abstract so that Room generates the annotated queries while the concrete helpers
 * below combine them.
 */
@Dao
abstract class BookingsDao {

    /**
     * With REPLACE, SQLite deletes a row whose key conflicts and then inserts the new one, so
     * saving the same booking again overwrites it.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insert(bookings: Bookings)

    @Delete
    abstract fun delete(bookings: Bookings)

    @Delete
    abstract fun delete(bookingItem: BookingItem)

    @Transaction
    @Query("select * from bookings")
    abstract fun getAll(): List<Bookings>

    @Query("select * from bookingItem")
    abstract fun getAllBookingItems(): List<BookingItem>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insert(booking: BookingItem)

    /**
     * setupAndInsertBooking calls this and the clear methods below it before re-inserting
     * children, so a booking that is saved again does not keep stale child rows.
     */
    @Query("DELETE from bookingCodeRelation where bookingId=:id")
    abstract fun clearBookingCodesWithBookingId(id: Int)

    /**
     * This takes the customer id as a Long, while getCustomerByCustomerId takes an Int.
     */
    @Query("DELETE from CustomerCodeRelation where customerId=:id")
    abstract fun clearCustomerCodesWithCustomerId(id: Long)

    @Query("DELETE from bookedPromotion where bookingId =:id")
    abstract fun clearBookedPromotionsWithBookingId(id: Int)

    @Query("DELETE from bookingTable where bookingId =:id")
    abstract fun clearRestaurantTablesWithBookingId(id: Int)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insert(bookingCustomerRelation: BookingCustomerJoin)

    /**
     * Returns null when no customer row has this id.
     */
    @Query("SELECT * FROM CUSTOMER WHERE id =:id")
    abstract fun getCustomerByCustomerId(id: Int): Customer?

    @Query("""SELECT * FROM customer INNER JOIN BookingCustomerJoin ON BookingCustomerJoin.customerId =customer.id
                  WHERE BookingCustomerJoin.bookingId =:id""")
    /**
     * Reaches the customer through BookingCustomerJoin. Because the return type is a single
     * object, Room returns the first matching row if several join rows link the booking.
     */
    abstract fun getCustomerByBookingId(id: Int): Customer?

    @Query("SELECT value from CustomerCodeRelation where customerId =:id")
    abstract fun getCustomerCodesByCustomerId(id: Long): List<Int>

    @Query("select * from customerCustomFieldRelation where customerId=:customerId")
    abstract fun getCustomerCustomRelationListByCustomerId(customerId: Long): List<CustomerCustomFieldRelation>

    @Query("select * from customerCustomField where id=:customFieldId")
    abstract fun getCustomerCustomFieldById(customFieldId: Long): CustomerCustomField

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insert(bookingTable: BookingTable)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insert(bookingCodeRelation: BookingCodeRelation)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insert(customerCodeRelation: CustomerCodeRelation)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insert(customer: Customer)

    @Query("SELECT value from BookingCodeRelation where bookingId =:id ")
    abstract fun getBookingCodesByBookingId(id: Long): List<String>

    /**
     * Returns the table ids linked to the booking, which are later assigned to
     * BookingItem.tableIds.
     */
    @Query("SELECT tableId FROM bookingTable where bookingId =:id")
    abstract fun getTableByBookingId(id: Int): List<Int>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insert(paymentItem: PaymentItem)

    @Query("SELECT * FROM paymentItem where bookingId =:id")
    abstract fun getPaymentsByBookingId(id: Int): List<PaymentItem>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insert(bookedPromotion: BookedPromotion)

    @Query("SELECT * FROM bookedPromotion where bookingId=:id")
    abstract fun getPromotionsByBookingId(id: Int): List<BookedPromotion>

    @Query("SELECT * FROM bookingItem where id =:id")
    abstract fun getBookingByBookingId(id: Int): BookingItem

    /**
     * The WHERE filter on bookingTable.tableId drops bookings that have no table row. A booking
     * linked to several of the listed tables comes back once per matching row. BETWEEN includes
     * both bounds, so a booking at exactly nextDayDate is returned here as well.
     */
    @Query("""select * from bookingItem left join bookingTable on bookingItem.id=bookingTable.bookingId  
        where bookingTable.tableId in (:tableIds) and visitDateTime BETWEEN :bookingDate AND :nextDayDate 
        """)
    abstract fun getBookingsForTablesOnDate(tableIds: List<Int?>, bookingDate: Date, nextDayDate: Date): List<BookingItem>

    /**
     * The upper bound is exclusive, so a booking at exactly the next midnight matches only the
     * next day.
     */
    @Query("SELECT * FROM bookingItem WHERE  (visitDateTime >= :bookingDate AND visitDateTime < :nextDayDate) AND restaurantId = :restaurantId AND unallocatedBooking = :unallocatedBooking")
    abstract fun getBookingsByRestaurantId(restaurantId: Long, bookingDate: Date, nextDayDate: Date, unallocatedBooking: Boolean): MutableList<BookingItem>

    /**
     * Has no date filter. getBookingsWithinTimePeriod loads every booking of the restaurant
     * through this query and filters them in memory.
     */
    @Query("SELECT * FROM bookingItem WHERE restaurantId = :restaurantId")
    abstract fun getAllBookingsByRestaurantId(restaurantId: Long): MutableList<BookingItem>

    /**
     * Uses an implicit join with table_details to turn the booking's table ids into display table
     * numbers.
     */
    @Query("""select table_number from bookingTable,table_details
        where bookingTable.tableId=table_details.table_id and bookingId= :bookingId
        """)
    abstract fun getTableNumbers(bookingId: Int): List<String>

    /**
     * This query deletes rows from the bookingitem table only.
     */
    @Query("DELETE from bookingitem where restaurantId = :restaurantId")
    abstract fun clearBookingsFromRestaurant(restaurantId:Long)

    /**
     * Stamps each booking with the container's restaurantId and with a flag saying whether it came
     * from the allocated list or the unallocated list. Allocated bookings are saved first. If the
     * same id appears in both lists, the unallocated write replaces the earlier one.
     */
    fun insertAll(bookings: Bookings) {
        for (booking in bookings.bookings) {
            booking.restaurantId = bookings.restaurantId
            booking.unallocatedBooking = false
            setupAndInsertBooking(booking)
        }

        for (booking in bookings.unallocatedBookings) {
            booking.restaurantId = bookings.restaurantId
            booking.unallocatedBooking = true
            setupAndInsertBooking(booking)
        }
    }

    /**
     * Leaves unallocatedBooking as the item already holds it. Only restaurantId is overwritten.
     */
    fun insertSingle(bookingItem: BookingItem, restaurantId: Long) {
        bookingItem.restaurantId = restaurantId
        setupAndInsertBooking(bookingItem)
    }

    /**
     * Writes one booking and its children. The booking row goes first so that the child rows refer
     * to a stored id. The three clears run before any inserts so the new table, code and promotion
     * rows are not added on top of old ones.
     */
    fun setupAndInsertBooking(booking: BookingItem) {
        insert(booking)
        clearRestaurantTablesWithBookingId(booking.id)
        clearBookingCodesWithBookingId(booking.id)
        clearBookedPromotionsWithBookingId(booking.id)
        // tableIds must be non-null here, because the !! operator throws a NullPointerException
        // otherwise.
        for (tableId in booking.tableIds!!) {
            insert(BookingTable(booking.id.toLong(), tableId))
        }
        val bookingCustomer = booking.customer
        // A customer with id 0 is treated as no customer, so neither a join row nor a customer row
        // is written.
        if (bookingCustomer != null && bookingCustomer.id != 0) {
            val customer = Customer(bookingCustomer)
            insert(BookingCustomerJoin(booking.id.toLong(), customer.id))
            // The customer's code rows are cleared and then re-inserted. customerCodes must be
            // non-null whenever a customer is present.
            clearCustomerCodesWithCustomerId(customer.id.toLong())
            for (customerCode in customer.customerCodes!!) {
                insert(CustomerCodeRelation(0, customer.id.toLong(), customerCode))
            }
            insert(customer)
        }
        // A null bookingCodes list is skipped, which leaves the booking with no code rows after
        // the earlier clear.
        if (booking.bookingCodes != null) {
            for (bookingCode in booking.bookingCodes!!) {
                insert(BookingCodeRelation(0, booking.id.toLong(), bookingCode))
            }
        }
        // Each promotion and payment is copied into a new object that is stamped with this
        // booking's id before it is inserted.
        for (promo in booking.promotions) {
            val bookedPromo = BookedPromotion(promo)
            bookedPromo.bookingId = booking.id.toLong()
            insert(bookedPromo)
        }
        for (paymentItem in booking.payments) {
            val payment = PaymentItem(paymentItem)
            payment.bookingId = booking.id.toLong()
            insert(payment)
        }
    }

    /**
     * Loads the booking's customer through the join table, then fills in its codes and appends one
     * custom field per relation row. Each step is a separate query. Returns null when the booking
     * has no linked customer.
     */
    private fun getCustomerWithExtras(bookingId: Int): Customer? {
        val customer = getCustomerByBookingId(bookingId)

        if (customer != null) {
            customer.customerCodes = getCustomerCodesByCustomerId(customer.id.toLong())

            val customFieldRelations = getCustomerCustomRelationListByCustomerId(customer.id.toLong())
            for (relation in customFieldRelations) {
                customer.customFields += getCustomerCustomFieldById(relation.customFieldId)
            }
        }
        return customer
    }

    /**
     * Returns the restaurant's bookings that overlap the requested period. Every booking is loaded
     * and fully filled before the in-memory filter runs, so the cost grows with the restaurant's
     * total number of bookings.
     */
    suspend fun getBookingsWithinTimePeriod(restaurantId: Long, startDateTime: Date, endDateTime: Date): MutableList<BookingItem> {
        val filterdList = mutableListOf<BookingItem>()
        withContext(Dispatchers.Default) {
            val list = getAllBookingsByRestaurantId(restaurantId)
            for (booking in list) {
                booking.bookingCodes = getBookingCodesByBookingId(booking.id.toLong())
                booking.customer = getCustomerWithExtras(booking.id)
                booking.payments = getPaymentsByBookingId(booking.id)
                booking.tableIds = getTableByBookingId(booking.id)
                booking.promotions = getPromotionsByBookingId(booking.id)
            }
            for (booking in list) {
                // Duration is in minutes. For example, a visit at 19:00 with a duration of 90
                // gives 19:00 + 90×60×1000 ms = 20:30.
                val endTime = Date(booking.visitDateTime.time + (booking.duration * 60 * 1000))

                // keep bookings that start, end or span across the requested period
                if (booking.visitDateTime.compareTo(startDateTime) >= 0 &&
                        booking.visitDateTime.compareTo(endDateTime) < 0 ||
                        endTime.compareTo(startDateTime) > 0 && endTime.compareTo(endDateTime) <= 0 ||
                        booking.visitDateTime.compareTo(startDateTime) < 0 && endTime.compareTo(endDateTime) > 0) {
                    // For a period of 20:00–21:00, a booking from 19:00 to 20:30 matches the
                    // second clause, and one from 19:30 to 21:30 matches the third. A booking from
                    // 18:00 to 20:00 matches none, because it ends exactly at the start of the
                    // period.
                    filterdList.add(booking)
                }
            }
            list
        }
        return filterdList
    }

    /**
     * Derives the day bounds from visitDateTime with the two date helpers and passes them to the
     * half-open restaurant query. The results are then filled in the same way as in
     * getBookingItemByBookingId.
     */
    private suspend fun getCompleteBookingsByRestaurantId(restaurantId: Long, visitDateTime: Date, unallocatedBooking: Boolean): List<BookingItem> {
        return withContext(Dispatchers.Default) {
            val bookings = getBookingsByRestaurantId(
                    restaurantId,
                    visitDateTime.getCurrentDateWithoutTime(),
                    visitDateTime.getNextDayDateWithoutTime(),
                    unallocatedBooking)
            for (booking in bookings) {
                booking.bookingCodes = getBookingCodesByBookingId(booking.id.toLong())
                booking.customer = getCustomerWithExtras(booking.id)
                booking.payments = getPaymentsByBookingId(booking.id)
                booking.tableIds = getTableByBookingId(booking.id)
                booking.promotions = getPromotionsByBookingId(booking.id)
            }
            bookings
        }
    }

    fun getTableNumbersByBookingId(bookingId: Int): List<String> {
        return getTableNumbers(bookingId)
    }

    /**
     * Each half gets its date from a new Calendar instance, and the allocated and unallocated
     * bookings are fetched by two separate queries.
     */
    suspend fun getRestaurantBookingsForRestaurantForCurrentDate(restaurantId: Long): Bookings {
        val table = Bookings()

        var date = Calendar.getInstance().getCurrentDateForBookingRequest()
        table.bookings = getCompleteBookingsByRestaurantId(restaurantId, date, false)

        date = Calendar.getInstance().getCurrentDateForBookingRequest()
        table.unallocatedBookings = getCompleteBookingsByRestaurantId(restaurantId, date, true)
        return table
    }

    /**
     * Uses the caller's calendar for both halves, so allocated and unallocated bookings are
     * requested for the same date.
     */
    suspend fun getRestaurantBookingsForRestaurantOfSelectedDate(restaurantId: Long, calendar: Calendar): Bookings {
        val bookings = Bookings()
        val date = calendar.getCurrentDateForBookingRequest()
        bookings.bookings = getCompleteBookingsByRestaurantId(restaurantId, date, false)
        val date1 = calendar.getCurrentDateForBookingRequest()
        bookings.unallocatedBookings = getCompleteBookingsByRestaurantId(restaurantId, date1, true)
        return bookings
    }

    /**
     * Loads a single booking by id and fills in the same five child collections as the list
     * readers do.
     */
    fun getBookingItemByBookingId(bookingId: Int): BookingItem {
        val booking = getBookingByBookingId(bookingId)
        booking.bookingCodes = getBookingCodesByBookingId(booking.id.toLong())
        booking.customer = getCustomerWithExtras(booking.id)
        booking.payments = getPaymentsByBookingId(booking.id)
        booking.tableIds = getTableByBookingId(booking.id)
        booking.promotions = getPromotionsByBookingId(booking.id)
        return booking
    }

    /**
     * Builds its own day window: the start comes from getCurrentDateWithoutTime, and the end is
     * one calendar day later via Calendar.add.
     */
    fun getAllBookingsForDateRestaurantIdAndSelectedTables(date: Date, restaurantId: Long, tableIds: List<Int>?): List<BookingItem> {
        val bookingDate: Date = Date(date.getCurrentDateWithoutTime().time)
        val instance = Calendar.getInstance()
        instance.time = Date(bookingDate.time)
        instance.add(Calendar.DATE, 1)
        // When table ids are given, restaurantId is not used and unallocated bookings are not
        // filtered out. When they are null, only allocated bookings of the restaurant are
        // returned, and the half-open window applies.
        return if (tableIds != null) {
            getBookingsForTablesOnDate(tableIds, bookingDate, instance.time)
        } else {
            getBookingsByRestaurantId(restaurantId, bookingDate, instance.time, false)
        }
    }
}
