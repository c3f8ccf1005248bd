/*
 * Table-plan use case whose execute argument is typed Any. Beyond execute, it exposes
 * date-to-service lookup, local and remote booking loads, and table and booking queries. It also
 * has steps that turn a RenteVex2 into areas, plan views, tables and structural objects.
 * restaurantData holds a value of the success type S next to the restaurantDataProcessing flag, so
 * implementers keep that state on the use case between calls.
 */
package com.renvirel.resdiaryplus.contracts.domain

import app.booking.model.Timeslot
import app.model.booking.Booking
import app.model.service.BookingSession
import app.model.service.TablePlanObject
import app.segment.RenteVex2
import app.segment.TablePlanView
import com.renvirel.resdiaryplus.contracts.model.IUser
import java.util.Calendar
import java.util.Date

interface TablePlanUseCase<S, U, F> : UseCase<S, U, F, Any> {

    /**
     * The result is nullable, so callers must handle a date for which no session is returned.
     */
    fun getServiceForDate(dateTime: Date): BookingSession?

    fun clearDataForSegmentChange()

    fun setSelectedRestaurant(id: Long)
     fun checkAndReturnValidSegment(date:Date): Boolean

    /**
     * This is a mutable flag on the use case itself, so every holder of the instance sees the same
     * value.
     */
    var restaurantDataProcessing: Boolean

    var restaurantData: S

    suspend fun getSelectedDateBookingLocally(calendar: Calendar)

    suspend fun getCurrentDateBookingData()

    suspend fun getSelectedDateBookingDataRemotely(calendar: Calendar)

    suspend fun getSingleBookingItemByIdRemotely(bookingItemId: Long, calendar: Calendar)

    suspend fun getTableNumbersByIds(bookingId: Int): List<String>

    suspend fun getBookingItemByBookingId(bookingId: Int): Booking?


    suspend fun processServiceTimes(service: BookingSession): List<Timeslot>

    suspend fun setBookings(bookings: List<Booking>)

    suspend fun setRenteVexData()

    /**
     * The result is nullable, so callers need a fallback when no maximum is returned.
     */
    suspend fun getMaxPartySize(): Int?

    suspend fun getBookingsForSelectedTablesWithinTimePeriod(tableIds: List<Int>,
       restaurantId: Long,
       startDateTime: Date,
       endDateTime: Date): List<Booking>

    /**
     * This is the Boolean counterpart of getBookingsForSelectedTablesWithinTimePeriod and takes
     * the same four arguments.
     */
    suspend fun bookingsArePresentForSelectedTablesWithinTimePeriod(tableIds: List<Int>,
         restaurantId: Long,
         startDateTime: Date,
         endDateTime: Date): Boolean

    suspend fun getCancellationReasons()

    suspend fun getUser(): IUser?

    suspend fun logout()

    /**
     * The value is nullable, so callers must handle the case where no login date is available.
     */
    val lastLoggedInDate: Date?

    fun processRestaurantAreas(renteVex: RenteVex2)

    suspend fun processTablePlanViewsEntities(renteVex: RenteVex2)

    suspend fun processTableModel(entityItem: TablePlanObject,
       tablePlanViewItem: TablePlanView)

    suspend fun processStructuralObjectModel(entityItem: TablePlanObject,
        tablePlanViewItem: TablePlanView)

}
