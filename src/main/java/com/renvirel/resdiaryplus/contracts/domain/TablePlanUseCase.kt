package com.renvirel.resdiaryplus.contracts.domain

import com.renvirel.resdiaryplus.contracts.model.ITimeLineModel
import com.renvirel.resdiaryplus.contracts.model.IUser
import com.renvirel.resdiaryplus.contracts.model.reservation_booking_models.IBookingItem
import com.renvirel.resdiaryplus.contracts.model.restaurant_segment.IEntitiesItem
import com.renvirel.resdiaryplus.contracts.model.restaurant_segment.IServicesItem
import com.renvirel.resdiaryplus.contracts.model.state_models.ITablePlanRestaurantModel
import com.renvirel.resdiaryplus.repository.models.restaurant_segment.IRenteVex
import com.renvirel.resdiaryplus.repository.models.restaurant_segment.ITablePlanViewsItem
import java.util.Calendar
import java.util.Date

/**
 * Execute args are Any. The type parameters pass through as S, U, F, so U fills UseCase's F slot
 * and F fills its U slot.
 */
interface TablePlanUseCase<S, U, F> : UseCase<S, U, F, Any> {

    fun getServiceForDate(dateTime: Date): IServicesItem

    fun clearDataForSegmentChange()

    fun setSelectedRestaurant(id: Long)
     fun checkAndReturnValidSegment(date:Date): Boolean

    var restaurantDataProcessing: Boolean

    var restaurantData: ITablePlanRestaurantModel

    suspend fun getSelectedDateBookingLocally(calendar: Calendar)

    suspend fun getCurrentDateBookingData()

    suspend fun getSelectedDateBookingDataRemotely(calendar: Calendar)

    suspend fun getSingleBookingItemByIdRemotely(bookingItemId: Long, calendar: Calendar)

    suspend fun getTableNumbersByIds(bookingId: Int): List<String>

    /**
     * The result is nullable, so callers must handle a booking id with no matching item.
     */
    suspend fun getBookingItemByBookingId(bookingId: Int): IBookingItem?


    suspend fun processServiceTimes(service: IServicesItem): List<ITimeLineModel>

    suspend fun setBookings(bookings: List<IBookingItem>)

    suspend fun setRenteVexData()

    /**
     * This may return null, so callers need a fallback when no maximum is available.
     */
    suspend fun getMaxPartySize(): Int?

    suspend fun getBookingsForSelectedTablesWithinTimePeriod(tableIds: List<Int>,
       restaurantId: Long,
       startDateTime: Date,
       endDateTime: Date): List<IBookingItem>

    /**
     * Boolean form of the previous query, taking the same table ids, restaurant and time window.
     */
    suspend fun bookingsArePresentForSelectedTablesWithinTimePeriod(tableIds: List<Int>,
         restaurantId: Long,
         startDateTime: Date,
         endDateTime: Date): Boolean

    suspend fun getCancellationReasons()

    suspend fun getUser(): IUser

    suspend fun logout()

    /**
     * Null is allowed, so callers must handle having no recorded login date.
     */
    val lastLoggedInDate: Date?

    fun processRestaurantAreas(renteVex: IRenteVex)

    suspend fun processTablePlanViewsEntities(renteVex: IRenteVex)

    suspend fun processTableModel(entityItem: IEntitiesItem,
       tablePlanViewItem: ITablePlanViewsItem)

    suspend fun processStructuralObjectModel(entityItem: IEntitiesItem,
        tablePlanViewItem: ITablePlanViewsItem)

}
