package app.repository

import java.util.Date

/**
 * blockDate returns nothing; any outcome of type T is read through asLiveData().
 */
interface DateBlockService<T> : LiveDataProvider<T> {

    suspend fun blockDate(date: Date)

}
