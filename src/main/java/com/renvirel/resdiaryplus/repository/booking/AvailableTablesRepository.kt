/*
 * Supplies the tables free for a booking time slot, from the remote API when the connectivity
 * service reports a connection and otherwise from the local database. getAvailableTables does not
 * return its outcome; it publishes it through the result LiveData. hasAvailableTables and
 * getJoinedAvailableTables return their values directly. The offline path in
 * availableTablesOffline loads the restaurant's tables, drops any listed on bookings in the slot,
 * and wraps the rest as AvailableTable entries. The API token, deployment id and restaurant id are
 * read from SharedPreferencesRepo on every call.
 */
package com.renvirel.resdiaryplus.repository.booking

import androidx.lifecycle.MutableLiveData
import app.model.booking.AllocationPlan
import app.model.booking.TimeSlotRequest
import com.renvirel.resdiaryplus.contracts.manager.IConnectivityService
import com.renvirel.resdiaryplus.contracts.repository.IAvailableTablesRepository
import com.renvirel.resdiaryplus.contracts.sealed.RepositoryResult
import com.renvirel.resdiaryplus.models.bookings.AvailableTable
import com.renvirel.resdiaryplus.models.bookings.AvailableTables
import com.renvirel.resdiaryplus.models.bookings.AvailableTablesRequest
import com.renvirel.resdiaryplus.models.renteVex.TablesItem
import com.renvirel.resdiaryplus.repository.SharedPreferencesRepo
import com.renvirel.resdiaryplus.repository.db.AppDatabase
import com.renvirel.resdiaryplus.repository.retrofit.RetrofitAvailableTablesClient
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AvailableTablesRepository @Inject constructor(
    private val db: AppDatabase,
    private var availableTablesClient: RetrofitAvailableTablesClient,
    private var sharedPreferencesRepo: SharedPreferencesRepo,
    private val connectivityService: IConnectivityService
) : IAvailableTablesRepository<RepositoryResult<AllocationPlan, String, String>> {

    /**
     * Observers read outcomes here. It is assigned only inside withContext(Dispatchers.Main)
     * because MutableLiveData.value may be set only on the main thread.
     */
    override var result =
        MutableLiveData<RepositoryResult<AllocationPlan, String, String>>()

    override suspend fun getAvailableTables(availableTablesRequest: TimeSlotRequest) {

        // With no connection, the offline computation is published instead and no network call is
        // made.
        if (!connectivityService.isConnected()) {
            getAvailableTablesOffline(availableTablesRequest)
            return
        }

        val response = availableTablesClient.getAvailableTablesAsync(
            sharedPreferencesRepo.apiToken,
            sharedPreferencesRepo.deploymentId,
            sharedPreferencesRepo.selectedRestaurantId,
            AvailableTablesRequest(availableTablesRequest)
        )

        withContext(Dispatchers.Main) {
            // A successful response with no body still counts as a failure. A failed response uses
            // the error body text as its message when there is one.
            if (response.isSuccessful) {
                response.body()?.let {
                    result.value = RepositoryResult.Success(it)
                } ?: run {
                    result.value = RepositoryResult.Fail("Failed to retrieve data")
                }

            } else {
                response.errorBody()?.let {
                    result.value = RepositoryResult.Fail(it.string())
                } ?: run {
                    result.value = RepositoryResult.Fail("Request failed")
                }
            }
        }
    }

    private suspend fun getAvailableTablesOffline(availableTablesRequest: TimeSlotRequest) {
        val availableTables = availableTablesOffline(availableTablesRequest)

        withContext(Dispatchers.Main) {
            result.value = RepositoryResult.Success(AvailableTables(availableTables))
        }
    }

    override suspend fun hasAvailableTables(availableTablesRequest: TimeSlotRequest): Boolean {
        // Always computed from the local database, even when a connection is available.
        return availableTablesOffline(availableTablesRequest).isNotEmpty()
    }

    // Tables big enough for the party that have no booking overlapping the requested time slot
    private suspend fun availableTablesOffline(availableTablesRequest: TimeSlotRequest): List<AvailableTable> {
        val restaurantId = sharedPreferencesRepo.selectedRestaurantId

        val tablesFromDb =
            db.restaurantTablesDao.listTables(
                availableTablesRequest.partySize,
                restaurantId
            )

        val tablesAlreadyBooked = mutableListOf<TablesItem>()

        val startTime = availableTablesRequest.timeSlot
        // duration is treated as minutes: a duration of 90 ends the slot 90 * 60 * 1000 =
        // 5,400,000 ms after the start.
        val endTime = Date(startTime.time + (availableTablesRequest.duration * 60 * 1000))

        val bookings = db.bookingsDao.getBookingsWithinTimePeriod(restaurantId, startTime, endTime)

        // Only tables returned by listTables are collected, so booking table ids missing from that
        // list are ignored. A table on several bookings is added once per booking.
        bookings.forEach { availableTable ->
            val tableIdsForBooking = availableTable.tableIds
            val existingTables = tablesFromDb.filter{t -> tableIdsForBooking.contains(t.id)}

            existingTables.forEach{ table ->
                tablesAlreadyBooked.add(table)
            }
        }

        // minus removes every table equal to one in the booked list, so repeated entries there do
        // no harm.
        val freeTables = tablesFromDb.minus(tablesAlreadyBooked)
        val apiResponseType = mutableListOf<AvailableTable>()

        // Each free table becomes its own single-table entry; table 12 seating 4 is labelled "12
        // (4)".
        freeTables.forEach{ table ->
            apiResponseType.add(
                AvailableTable(
                    "${table.number} (${table.capacity})",
                    listOf(table.id),
                    table.capacity,
                    listOf()
                )
            )
        }

        return apiResponseType
    }

    override suspend fun getJoinedAvailableTables(availableTablesRequest: TimeSlotRequest) : AllocationPlan? {
        if(connectivityService.isConnected()) {
            val response = availableTablesClient.getAvailableTablesAsync(
                sharedPreferencesRepo.apiToken,
                sharedPreferencesRepo.deploymentId,
                sharedPreferencesRepo.selectedRestaurantId,
                AvailableTablesRequest(availableTablesRequest)
            )

            // Null when the body is absent, which includes unsuccessful responses, since the error
            // body is not read here. The offline branch below never returns null.
            return response.body()
        }

        val tables = availableTablesOffline(availableTablesRequest)

        return AvailableTables(tables)
    }
}
