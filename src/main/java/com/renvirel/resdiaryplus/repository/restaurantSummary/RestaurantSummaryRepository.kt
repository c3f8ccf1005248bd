/*
 * Serves restaurant lookups from the local Room database by delegating each call to AppDatabase's
 * restaurantSummaryDao. convertId, the IdConverter hook, forwards straight to getDeploymentId, so
 * both return the DeploymentId stored for a restaurant row.
 */
package com.renvirel.resdiaryplus.repository.restaurantSummary

import com.renvirel.resdiaryplus.contracts.repository.IRestaurantSummaryRepository
import com.renvirel.resdiaryplus.repository.db.AppDatabase
import app.repository.IdConverter

import javax.inject.Inject

class RestaurantSummaryRepository @Inject constructor(private var db : AppDatabase) :
    IRestaurantSummaryRepository, IdConverter {

    override fun convertId(id: Int): Int = getDeploymentId(id)

    override fun getDeploymentId(id: Int): Int {
        return db.restaurantSummaryDao.getDeploymentId(id)
    }

    override fun getRestaurantName(restaurantId: Long): String? {
        // The Long id is narrowed with toInt because the DAO keys rows by Int.
        return db.restaurantSummaryDao.getRestaurantById(restaurantId.toInt())?.name
    }
}
