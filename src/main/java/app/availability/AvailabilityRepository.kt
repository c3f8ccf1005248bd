/*
 * Declares the table-plan contract: restaurant selection and sync, refreshing and clearing the
 * plan for a date, and booking lookups. Results are observed through two outputs, a LiveData of
 * Resource<S, F, U> and a Flow of UserProfile.
 */
package app.availability

import androidx.compose.runtime.MutableState
import androidx.lifecycle.MutableLiveData
import app.booking.model.UserProfile
import app.model.booking.Booking
import app.resource.Resource
import kotlinx.coroutines.flow.Flow
import java.util.Calendar
import java.util.Date

/**
 * The table plan of the selected restaurant and date, typed <state, error, update> (the table-plan
 * manager).
 */
interface AvailabilityRepository<S, F, U> {
    fun getStateLiveData(): MutableLiveData<Resource<S, F, U>>
    suspend fun getBookingsForTables(tableIds: List<Int>, restaurantId: Long, startDateTime: Date, endDateTime: Date): List<Booking>
    fun validateDateForSegment(date: Date): Boolean
    fun getStateFlow(): Flow<UserProfile>
    fun setLoading(loading: Boolean)
    fun selectRestaurant(id: Long)
    suspend fun syncRestaurant()
    suspend fun getBookingById(bookingId: Int): Booking
    suspend fun getMaxCovers(): Int
    /**
     * refreshState is nullable, so a caller without a Compose refresh flag passes null.
     */
    suspend fun refreshTablePlan(calendar: Calendar, refreshState: MutableState<Boolean>?)
    fun clearTablePlanData()
    /**
     * The result is delivered through the invocation callback rather than returned; args is
     * untyped and may be null.
     */
    suspend fun dispatchRestaurantLoad(args: Any?, invocation: (Resource<S, F, U>) -> Unit)
    suspend fun refreshBookingItem(bookingItemId: Long, calendar: Calendar)
}
