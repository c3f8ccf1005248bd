/*
 * Asks the server to reallocate all bookings of the selected restaurant for one day, and publishes
 * the outcome through the observable result field. It checks connectivity, reads the credentials
 * and the selected restaurant from shared preferences, formats the date, calls the Retrofit
 * client, then maps the response to Success or Fail on the main thread. The shape matches the
 * move-booking repository, except that the network call is not wrapped in a try block.
 */
package com.renvirel.resdiaryplus.repository.booking

import androidx.lifecycle.MutableLiveData

import com.renvirel.resdiaryplus.contracts.manager.IConnectivityService
import com.renvirel.resdiaryplus.contracts.model.reservation_booking_models.IReallocateAllBookingsResult
import com.renvirel.resdiaryplus.contracts.repository.IReallocateAllBookingsRepository
import com.renvirel.resdiaryplus.contracts.sealed.RepositoryResult
import com.renvirel.resdiaryplus.models.bookings.ReallocateAllBookingsResult
import com.renvirel.resdiaryplus.repository.SharedPreferencesRepo
import com.renvirel.resdiaryplus.repository.retrofit.RetrofitReallocateAllBookingsClient
import com.renvirel.resdiaryplus.utilities.date.getDateToYearMonthDayStringFormat

import java.util.Date

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import retrofit2.Response

class ReallocateAllBookingsRepository @Inject constructor(
    private var reallocateAllBookingsClient: RetrofitReallocateAllBookingsClient,
    private var sharedPreferencesRepo: SharedPreferencesRepo,
    private val internetConnection: IConnectivityService
) : IReallocateAllBookingsRepository<RepositoryResult<IReallocateAllBookingsResult, String, String>> {
    override var result: MutableLiveData<RepositoryResult<IReallocateAllBookingsResult, String, String>> =
        MutableLiveData()

    override suspend fun reallocateAllBookingsAsync(date: Date) {
        // When offline, a Fail is posted and the method returns before any request is built.
        if(!internetConnection.isConnected()) {
            withContext(Dispatchers.Main) {
                result.value = RepositoryResult.Fail("Cannot reallocate bookings while offline.")
            }
            return
        }

        val apiToken = sharedPreferencesRepo.apiToken
        val deploymentId = sharedPreferencesRepo.deploymentId
        // The selected restaurant id is passed as stored, with no conversion.
        val selectedRestaurant = sharedPreferencesRepo.selectedRestaurantId
        // The server receives only the calendar day as a year-month-day string, so the time part
        // of the Date is dropped.
        val dateString: String = date.getDateToYearMonthDayStringFormat()
        // No exception handling surrounds this call. A thrown error, including cancellation,
        // propagates to the caller and leaves result unchanged.
        val endpointResponse: Response<ReallocateAllBookingsResult> =
            reallocateAllBookingsClient.reallocateAllBookingsAsync(
                apiToken,
                deploymentId,
                selectedRestaurant,
                dateString
            )


        withContext(Dispatchers.Main) {
            if (endpointResponse.isSuccessful) {
                // A success status with no body is treated as a failure.
                val reallocateAllBookingsResponse: ReallocateAllBookingsResult? = endpointResponse.body()
                if (reallocateAllBookingsResponse != null) {
                    result.value = RepositoryResult.Success(reallocateAllBookingsResponse)
                } else {
                    result.value = RepositoryResult.Fail("Failed to retrieve data after reallocating bookings.")
                }
            } else {
                val errorBody = endpointResponse.errorBody()?.string()
                if (errorBody != null) {
                    result.value = RepositoryResult.Fail(errorBody)
                } else {
                    result.value = RepositoryResult.Fail("Request to reallocate all bookings failed.")
                }
            }
        }
    }
}
