/*
 * Persists restaurant summaries through the database's restaurantSummaryDao. It chooses between
 * insert and update by looking for a stored row with the same id, serves reads by loading every
 * row and filtering in memory, and refuses deletion.
 */
package com.renvirel.resdiaryplus.repository.user.dbo

import com.renvirel.resdiaryplus.models.restaurantSummary.RestaurantSummary
import com.renvirel.resdiaryplus.repository.IDboHandler
import com.renvirel.resdiaryplus.repository.db.AppDatabase
import javax.inject.Inject

class RestaurantSummaryDboHandler @Inject constructor(private val db: AppDatabase): IDboHandler<RestaurantSummary> {
    companion object {
        private val TAG = RestaurantSummaryDboHandler::class.simpleName
    }

    override suspend fun save(t: RestaurantSummary): RestaurantSummary {
        // The existence check scans the whole table, so each save costs one getAll query plus the
        // write.
        var item: RestaurantSummary? = read().find { it.id == t.id }

        if (item == null)
            db.restaurantSummaryDao.insert(t)
        else
            db.restaurantSummaryDao.update(t)

        return t
    }

    override suspend fun read(predicate: ((RestaurantSummary) -> Boolean)?): List<RestaurantSummary> {
        return if (predicate == null) db.restaurantSummaryDao.getAll() else db.restaurantSummaryDao.getAll().filter(predicate)
    }

    override suspend fun delete(t: RestaurantSummary): Boolean {
        throw Exception("$TAG: Delete is an illegal operation")
    }
}
