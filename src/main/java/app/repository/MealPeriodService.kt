/*
 * Streams close-outs for a given date as a Flow of T.
 */
package app.repository

import kotlinx.coroutines.flow.Flow
import java.util.Date

interface MealPeriodService<T> : LiveDataProvider<T> {

    suspend fun getCloseOutsForDate(date: Date): Flow<T>

}
