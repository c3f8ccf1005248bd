package app.repository

import java.util.Date

/**
 * reallocateAllBookings returns nothing; any outcome of type T is read through asLiveData().
 */
interface DateBlockService<T> : LiveDataProvider<T> {

    suspend fun reallocateAllBookings(date: Date)

}
