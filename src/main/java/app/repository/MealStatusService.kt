/*
 * Sets a booking's meal status from a String, returning a Flow of T.
 */
package app.repository

import kotlinx.coroutines.flow.Flow

interface MealStatusService<T> : LiveDataProvider<T> {
    suspend fun updateMealStatus(bookingId: Int, mealStatus: String): Flow<T>
}
