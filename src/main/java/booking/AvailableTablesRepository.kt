/*
 * Finds which tables are free for a requested time slot, either from the remote client when the
 * device is connected or from the local database when it is not. Offline, it takes the selected
 * restaurant's tables that suit the party size and removes any table named in a booking that
 * overlaps the slot. fetchAvailableTables returns the result directly. observeAvailableTables
 * emits one Resource through a flow and also stores it in the LiveData that asLiveData exposes.
 * hasAvailableTables always uses the local check, whatever the connectivity.
 */
package booking

import androidx.lifecycle.MutableLiveData
import auth.AuthenticationToken2
import app.resource.Resource
import com.renvirel.resdiaryplus.services.ConnectivityService
import app.model.booking.AllocationPlan
import app.model.booking.TimeSlotRequest
import app.api.AvailableTablesClient
import app.preferences.PreferencesStore
import app.repository.AvailableTablesService
import com.renvirel.resdiaryplus.models.bookings.AvailableTable
import com.renvirel.resdiaryplus.models.bookings.AvailableTables
import com.renvirel.resdiaryplus.models.bookings.AvailableTablesRequest
import com.renvirel.resdiaryplus.models.renteVex.TablesItem
import com.renvirel.resdiaryplus.repository.db.AppDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import java.util.Date

class AvailableTablesRepository(
    private val db: AppDatabase,
    private var availableTablesClient: AvailableTablesClient,
    private var sharedPreferencesRepo: PreferencesStore,
    private val connectivityService: ConnectivityService,
    private val authenticationToken: AuthenticationToken2,
) : AvailableTablesService<Resource<AllocationPlan?, String?, String?>> {
    /**
     * Holds the latest outcome written by the offline path or by observeAvailableTables. It is
     * only assigned on the main dispatcher, as LiveData.value requires.
     */
    private var results = MutableLiveData<Resource<AllocationPlan?, String?, String?>>()

    // Builds the table list from local data, leaving out tables booked during the requested period.
    private suspend fun availableTablesOffline(
        availableTablesRequest: TimeSlotRequest
    ): List<AvailableTable> {
        val restaurantId = sharedPreferencesRepo.getSelectedRestaurantId()
        val availableTables =
            db.restaurantTablesDao
                .listTables(availableTablesRequest.partySize, restaurantId)

        val bookedTables = mutableListOf<TablesItem>()
        // The period runs from timeSlot to timeSlot plus the duration in minutes, converted to
        // milliseconds. For example, a 19:00 slot with a duration of 90 adds 5,400,000 ms and ends
        // at 20:30.
        val bookings =
            db.customerDao
                .getBookingsWithinTimePeriod(
                    restaurantId,
                    availableTablesRequest.timeSlot,
                    Date(
                        availableTablesRequest.timeSlot.time + (availableTablesRequest.duration * 60000),
                    ),
                )
        // A table named by several bookings is added to bookedTables once per booking. The
        // subtraction below copes with these duplicates.
        bookings.forEach { booking ->
            val bookedTableIds = booking.tableIds
            availableTables.forEach { table ->
                if (bookedTableIds.contains(table.id)) {
                    bookedTables.add(table)
                }
            }
        }

        // List minus drops every element equal to one in bookedTables, so duplicates do no harm.
        // The match relies on TablesItem equality.
        val tables = (availableTables - bookedTables)

        // Each free table becomes a single-table entry labelled by number and capacity. For
        // example, table 12 seating 4 becomes "12 (4)".
        return tables.map { table ->
            AvailableTable("${table.number} (${table.capacity})", listOf(table.id), table.capacity, emptyList())
        }
    }

    private suspend fun getAvailableTablesOffline(availableTablesRequest: TimeSlotRequest) {
        val tables = availableTablesOffline(availableTablesRequest)
        // LiveData.value may only be set on the main thread, so the offline result is published
        // from Dispatchers.Main.
        withContext(Dispatchers.Main) {
            results.value =
                Resource.Success(AvailableTables(tables))
        }
    }

    /**
     * When offline, the local list is wrapped in AvailableTables. When online, the response body
     * is returned as is, so a failed or empty response yields null with no error message.
     */
    override suspend fun fetchAvailableTables(availableTablesRequest: TimeSlotRequest): AllocationPlan? {
        return if (!connectivityService.isConnected()) {
            AvailableTables(availableTablesOffline(availableTablesRequest))
        } else {
            val authToken = authenticationToken.token
            val deploymentId = sharedPreferencesRepo.getDeploymentId()
            val restaurantId = sharedPreferencesRepo.getSelectedRestaurantId()
            val response =
                availableTablesClient.getAvailableTables(
                    authToken,
                    deploymentId,
                    restaurantId,
                    AvailableTablesRequest(availableTablesRequest),
                )
            response.body()
        }
    }

    override fun asLiveData(): MutableLiveData<Resource<AllocationPlan?, String?, String?>> {
        return this.results
    }

    override suspend fun observeAvailableTables(availableTablesRequest: TimeSlotRequest): Flow<Resource<AllocationPlan?, String?, String?>?> {
        // The flow sends exactly one Resource and then completes.
        return channelFlow {
            if (!connectivityService.isConnected()) {
                getAvailableTablesOffline(availableTablesRequest)
                // This reads back the Success value that getAvailableTablesOffline has just stored
                // in results.
                send(results.value)
            } else {
                val authToken = authenticationToken.token
                val deploymentId = sharedPreferencesRepo.getDeploymentId()
                val restaurantId = sharedPreferencesRepo.getSelectedRestaurantId()
                val response =
                    availableTablesClient.getAvailableTables(
                        authToken,
                        deploymentId,
                        restaurantId,
                        AvailableTablesRequest(availableTablesRequest),
                    )

                // The LiveData update and the matching send both run on the main dispatcher, so
                // results and the flow always carry the same outcome.
                withContext(Dispatchers.Main) {
                    if (!response.isSuccessful) {
                        val errorBody = response.errorBody()
                        if (errorBody != null) {
                            // The error body can only be read once.
                            val message = errorBody.string()
                            results.value = Resource.Error(message)
                            // The qualified receiver makes send target the channelFlow producer,
                            // not the scope of the withContext block.
                            this@channelFlow.send(Resource.Error(message))
                        } else {
                            results.value = Resource.Error("Request failed")
                            this@channelFlow.send(Resource.Error("Request failed"))
                        }
                    } else {
                        val body = response.body()
                        if (body != null) {
                            results.value = Resource.Success(body)
                            this@channelFlow.send(Resource.Success(body))
                        } else {
                            results.value = Resource.Error("Failed to retrieve data")
                            this@channelFlow.send(Resource.Error("Failed to retrieve data"))
                        }
                    }
                }
            }
        }
    }

    /**
     * This check always uses local tables and bookings and never calls the remote client.
     */
    override suspend fun hasAvailableTables(availableTablesRequest: TimeSlotRequest): Boolean {
        return availableTablesOffline(availableTablesRequest).isNotEmpty()
    }
}
