/*
 * Stores and reads restaurant bookings in Room, together with their child rows: booking codes, the
 * customer link and customer codes, payments, table assignments and promotions. Reads fetch
 * BookingItem rows first and then fill each item's child lists with one query per child table.
 * Writes go through saveBooking, which replaces the booking row, deletes its child rows and
 * reinserts them from the in-memory object. Day-based reads use a half-open window from the start
 * of a day to the start of the next, and the suspend readers do their work on Dispatchers.IO.
 */
package app.bookings.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import app.date.DateUtils
import app.date.nextDayStart
import app.date.startOfDay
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
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.ArrayList
import java.util.Calendar
import java.util.Date

/**
 * Room generates the bodies of the abstract query, insert and delete members, and the concrete
 * methods here combine them.
 */
@Dao
abstract class BookingsDao {


    /**
     * Loads one day's bookings of a single kind, allocated or unallocated, and attaches their
     * child data. A visit exactly at the next midnight belongs to the following day, because the
     * upper bound is exclusive.
     */
    private suspend fun getCompleteBookingsByRestaurantId(
        restaurantId: Long,
        today: Date,
        unallocatedBooking: Boolean
    ): List<BookingItem> {
        return withContext(Dispatchers.IO) {
            val pendingBooked = queryBookings(
                restaurantId,
                today.startOfDay(),
                today.nextDayStart(),
                unallocatedBooking
            )
            // Each booking costs five further lookups, and loadCustomer adds one more per custom
            // field, so the query count grows with the number of bookings.
            for (booking in pendingBooked) {
                booking.bookingCodes = getBookingCodes(booking.id.toLong())
                booking.customer = loadCustomer(booking.id)
                booking.payments = getPayments(booking.id)
                booking.tableIds = getTableIds(booking.id)
                booking.promotions = getBookedPromotions(booking.id)
            }
            pendingBooked
        }
    }

    /**
     * Runs on the caller's thread and returns null when no row has this id. Otherwise it fills the
     * same child lists as the day loader.
     */
    fun getCompleteBooking(bookingId: Int): BookingItem? {
        val booking = getBooking(bookingId)
        if (booking != null) {
            booking.bookingCodes = getBookingCodes(booking.id.toLong())
            booking.customer = loadCustomer(booking.id)
            booking.payments = getPayments(booking.id)
            booking.tableIds = getTableIds(booking.id)
            booking.promotions = getBookedPromotions(booking.id)
        }
        return booking
    }

    /**
     * Reaches the customer through the BookingsOfCustomer join table. A nullable single-object
     * return takes the first matching row if the join holds several.
     */
    @Query("SELECT * FROM BookingsCustomer INNER JOIN BookingsOfCustomer ON customerId=BookingsCustomer.id WHERE BookingsOfCustomer.bookingId=:id")
    abstract fun getCustomerForBooking(id: Int): Customer?

    @Query("SELECT * FROM BookingsCustomer  WHERE id=:id")
    abstract fun getCustomer(id: Int): Customer?

    @Query("SELECT booking_tags FROM BookingTag WHERE bookingId = :bookingId")
    abstract fun getBookingTags(bookingId: Int): List<String>?

    fun getBookingTag(bookingId: Int): List<String>? {
        // Delegates unchanged, so null and empty results pass straight through.
        return getBookingTags(bookingId)
    }

    /**
     * Attaches codes and every custom field linked to the customer, including fields whose value
     * is null; getCustomerWithFields filters those out.
     */
    private fun loadCustomer(bookingId: Int): Customer? {
        val customer = getCustomerForBooking(bookingId)
        if (customer != null) {
            customer.customerCodes = getCustomerCodes(customer.id.toLong())
            for (field in getCustomFieldRelations(customer.id.toLong()))
                customer.customFields += getCustomField(field.customFieldId)
        }
        return customer
    }

    @Transaction
    @Query("SELECT * from BookedPromotion where bookingId= :bookingId ")
    abstract fun getBookedPromotions(bookingId: Int): List<BookedPromotion>

    /**
     * Returns only the table ids, which the read paths store in BookingItem.tableIds.
     */
    @Query("SELECT tableId from BookingTable where bookingId= :bookingId")
    abstract fun getTableIds(bookingId: Int): List<Int>

    /**
     * Builds both lists for the current date in the default time zone, calling
     * Calendar.getInstance once for each list.
     */
    suspend fun getRestaurantBookingsForRestaurantForCurrentDate(restaurantId: Long): Bookings {
        val bookings = Bookings()
        bookings.bookings = getCompleteBookingsByRestaurantId(restaurantId, DateUtils.toDate(Calendar.getInstance()), false)
        bookings.unallocatedBookings = getCompleteBookingsByRestaurantId(restaurantId, DateUtils.toDate(Calendar.getInstance()), true)
        return bookings
    }

    /**
     * Uses the same two queries as the current-date variant, with the day taken from the given
     * calendar.
     */
    suspend fun getRestaurantBookingsForRestaurantOfSelectedDate(restaurantId: Long, calendar: Calendar): Bookings {
        val bookings = Bookings()
        bookings.bookings = getCompleteBookingsByRestaurantId(restaurantId, DateUtils.toDate(calendar), false)
        bookings.unallocatedBookings = getCompleteBookingsByRestaurantId(restaurantId, DateUtils.toDate(calendar), true)
        return bookings
    }

    /**
     * Stamps each item with the container's restaurantId and sets unallocatedBooking from the list
     * the item came in, overwriting any value it carried. Each booking is then saved one at a
     * time.
     */
    fun saveBookings(bookings: Bookings) {
        for (booking in bookings.bookings) {
            booking.restaurantId = bookings.restaurantId
            booking.unallocatedBooking = false
            saveBooking(booking)
        }
        for (booking in bookings.unallocatedBookings) {
            booking.restaurantId = bookings.restaurantId
            booking.unallocatedBooking = true
            saveBooking(booking)
        }
    }

    fun saveBookingItem(bookingItem: BookingItem, restaurantId: Long) {
        bookingItem.restaurantId = restaurantId
        saveBooking(bookingItem)
    }

    /**
     * Replaces the booking row first, then rebuilds its child rows so the database matches the
     * object exactly. Child rows the object no longer lists are removed rather than left behind.
     */
    fun saveBooking(booking: BookingItem) {
        insertBooking(booking)
        // Clears every child table keyed by booking id before reinserting. Customer codes are
        // keyed by customer instead, so they are cleared further down and only when a customer is
        // present.
        deleteBookingCodes(booking.id)
        deleteBookingCustomerJoins(booking.id)
        deletePaymentItems(booking.id)
        deleteBookingTables(booking.id)
        deleteBookedPromotions(booking.id)

        for (tableId in booking.tableIds) {
            insertBookingTable(BookingTable(booking.id.toLong(), tableId))
        }

        val customer = booking.customer
        // A customer id of 0 counts as no customer, so no join row is written and no customer
        // codes or customer row are touched.
        if (customer != null && customer.id != 0) {
            val customerItem = Customer(customer)
            insertBookingCustomerJoin(BookingCustomerJoin(booking.id.toLong(), customerItem.id))
            //save customer Codes
            deleteCustomerCodes(customerItem.id.toLong())
            // The customer's codes are replaced as a whole set: the delete above removes the old
            // ones before these inserts.
            for (code in customerItem.customerCodes) {
                insertCustomerCodeRelation(CustomerCodeRelation(customerId = customerItem.id.toLong(), customerCode = code))
            }
            //save customer details
            insertCustomer(customerItem)
        }

        // A null code list inserts nothing, and the delete above has already removed any earlier
        // codes, so the booking ends up with none.
        if (booking.bookingCodes != null) {
            for (code in booking.bookingCodes!!) {
                insertBookingCodeRelation(BookingCodeRelation(bookingId = booking.id.toLong(), bookingCode = code))
            }
        }

        // Promotions and payments are rebuilt as new entity objects and stamped with this
        // booking's id before insertion.
        for (promotion in booking.promotions) {
            val bookedPromotion = BookedPromotion(promotion)
            bookedPromotion.bookingId = booking.id.toLong()
            insertBookedPromotion(bookedPromotion)
        }
        for (payment in booking.payments) {
            val paymentItem = PaymentItem(payment)
            paymentItem.bookingId = booking.id.toLong()
            insertPaymentItem(paymentItem)
        }
    }

    @Query("DELETE FROM BookingTable where bookingId= :bookingId")
    abstract fun deleteBookingTables(bookingId: Int)

    @Query("DELETE FROM BookingsOfCustomer where bookingId = :id")
    abstract fun deleteBookingCustomerJoins(id: Int)

    @Query("DELETE FROM BookedPromotion where bookingId = :bookingId")
    abstract fun deleteBookedPromotions(bookingId: Int)

    @Query("DELETE FROM PaymentItem where bookingId = :id")
    abstract fun deletePaymentItems(id: Int)

    @Query("DELETE FROM BookingCodes where bookingId = :id")
    abstract fun deleteBookingCodes(id: Int)

    @Query("DELETE FROM CustomerCodes where customerId = :customerId")
    abstract fun deleteCustomerCodes(customerId: Long)

    /**
     * Uses Room's default ABORT strategy, so a duplicate row throws. saveBooking avoids that by
     * deleting the booking's join rows first.
     */
    @Insert
    abstract fun insertBookingCustomerJoin(bookingCustomerRelation: BookingCustomerJoin)

    /**
     * Also uses ABORT; saveBooking clears the codes for this booking before calling it.
     */
    @Insert
    abstract fun insertBookingCodeRelation(bookingCodeRelation: BookingCodeRelation?)

    /**
     * REPLACE overwrites an existing customer row that has the same primary key.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertCustomer(customer: Customer?)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertBooking(booking: BookingItem?)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertBookedPromotion(bookedPromotion: BookedPromotion?)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    abstract fun updateBooking(bookingItem: BookingItem?)

    @Query("DELETE FROM BookingItem WHERE id = :bookingId")
    abstract fun deleteBooking(bookingId: Long)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertBookingTable(bookingTable: BookingTable?)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertCustomerCodeRelation(customerCodeRelation: CustomerCodeRelation?)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertPaymentItem(paymentItem: PaymentItem?)

    /**
     * Has no date, delete-flag or unallocatedBooking filter, so every stored booking of the
     * restaurant is returned.
     */
    @Query("Select * from BookingItem where RestaurantId = :restaurantId")
    abstract fun getBookingsByRestaurantId(restaurantId: Long): List<BookingItem>

    /**
     * Computes the window as the start of the date plus one calendar day, so a 23- or 25-hour
     * daylight-saving day still ends at the next midnight. With table ids it uses the table query,
     * which ignores restaurantId. An empty list yields an empty IN clause that matches nothing.
     * With null it returns allocated bookings only.
     */
    fun getBookingsForDate(date: Date, restaurantId: Long, tableIds: List<Int?>?): List<BookingItem> {
        val todayStart = date.startOfDay()
        val calendar = Calendar.getInstance()
        val todayDateStart = Date(todayStart.time)
        calendar.time = Date(todayDateStart.time)
        calendar.add(Calendar.DATE, 1)
        return if (tableIds != null) {
            getBookingsByTables(tableIds, todayDateStart, calendar.time)
        } else {
            queryBookings(restaurantId, todayDateStart, calendar.time, false)
        }
    }

    /**
     * Selects a half-open visit window, skips rows with t_delete set, and orders the result by
     * visit time.
     */
    @Transaction
    @Query("Select * from BookingItem where visitDateTime >= :bookingDate and visitDateTime < :nextDayDate and t_delete = 0 and RestaurantId = :restaurantId and unallocatedBooking = :unallocatedBooking order by visitDateTime")
    abstract fun queryBookings(restaurantId: Long, bookingDate: Date, nextDayDate: Date, unallocatedBooking: Boolean): List<BookingItem>

    /**
     * Has no restaurant or unallocatedBooking filter. A booking on several listed tables comes
     * back once.
     */
    @Query("SELECT DISTINCT BookingItem.* FROM BookingItem INNER JOIN BookingTable ON BookingItem.id = BookingTable.bookingId WHERE tableId IN (:tableIds) AND visitDateTime >= :bookingDate AND visitDateTime <:nextDayDate AND t_delete = 0 order by visitDateTime")
    abstract fun getBookingsByTables(tableIds: List<Int?>?, bookingDate: Date, nextDayDate: Date): List<BookingItem>

    /**
     * Loads every booking of the restaurant, attaches child data to all of them, and only then
     * filters in memory by overlap with the given period.
     */
    suspend fun getBookingsWithinTimePeriod(restaurantId: Long, startTimeThreshold: Date, endTimeThreshold: Date): List<BookingItem> {
        val bookingItems = ArrayList<BookingItem>()
        withContext(Dispatchers.IO) {
            val bookings = getBookingsByRestaurantId(restaurantId)
            for (booking in bookings) {
                booking.bookingCodes = (this@BookingsDao.getBookingCodes(booking.id.toLong()))
                booking.customer = (this@BookingsDao.loadCustomer(booking.id))
                booking.payments = (this@BookingsDao.getPayments(booking.id))
                booking.tableIds = (this@BookingsDao.getTableIds(booking.id))
                booking.promotions = (this@BookingsDao.getBookedPromotions(booking.id))
            }
            // keep bookings that start in, end in, or span the whole period
            for (bookingItem in bookings) {
                // The end time is the visit time plus the duration in minutes: a 19:00 visit
                // lasting 90 minutes ends at 20:30.
                val thisBookingEndTime = Date(bookingItem.visitDateTime.time + bookingItem.duration * 60 * 1000)
                // Keeps a booking that starts inside the period, ends inside it, or covers it
                // entirely. For a period of 20:00 to 21:00, a 19:00 booking of 90 minutes is kept
                // because it ends at 20:30. An 18:00 booking of 60 minutes ends exactly at 20:00's
                // earlier hour and is dropped, as is any booking ending exactly at the start or
                // starting exactly at the end.
                if (bookingItem.visitDateTime.compareTo(startTimeThreshold) >= 0 && bookingItem.visitDateTime.compareTo(endTimeThreshold) < 0 ||
                        thisBookingEndTime.compareTo(startTimeThreshold) > 0 && thisBookingEndTime.compareTo(endTimeThreshold) <= 0 ||
                        bookingItem.visitDateTime.compareTo(startTimeThreshold) < 0 && thisBookingEndTime.compareTo(endTimeThreshold) > 0
                ) bookingItems!!.add(bookingItem)
            }
            bookings
        }
        // Returns the list filled inside the IO block, not the value that the block itself
        // produces.
        return bookingItems
    }

    @Query("Select * from CustomerCodes where customerId= :id")
    abstract fun getCustomerCodes(id: Long): List<Int>

    @Query("Select * from PaymentItem where bookingId= :id")
    abstract fun getPayments(id: Int): List<PaymentItem>

    /**
     * The return type is non-null, and both customer loaders read value or append the result
     * directly.
     */
    @Query("Select * from BookingcustomField where id = :customFieldId")
    abstract fun getCustomField(customFieldId: Long): CustomerCustomField

    @Query("Select * from customerCustomFieldRelation where customerId = :customerId")
    abstract fun getCustomFieldRelations(customerId: Long): List<CustomerCustomFieldRelation>

    @Query("Select * from BookingItem where id = :bookingId")
    abstract  fun getBooking(bookingId: Int): BookingItem?

    fun getCustomerWithFields(customerId: Int): Customer? {
        // Unlike loadCustomer, appends only the custom fields whose value is non-null.
        val customer = getCustomer(customerId)
        if (customer != null) {
            customer.customerCodes = getCustomerCodes(customer.id.toLong())
            for ( customerFieldRelation in getCustomFieldRelations(customer.id.toLong())) {
                val customerCustomField = getCustomField(customerFieldRelation.customFieldId)
                if (customerCustomField.value != null)
                    customer.customFields += customerCustomField
            }
        }
        return customer
    }

    /**
     * Returns the codes stored under this booking id, and saveBooking rebuilds them on every save.
     */
    @Query("Select * from BookingCodes where bookingId= :id")
    abstract fun getBookingCodes(id: Long): List<String>?

    @Query("DELETE FROM BookingItem WHERE RestaurantId =:restaurantId")
    abstract fun deleteBookingsForRestaurant(restaurantId: Long)
}
