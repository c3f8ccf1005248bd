/*
 * Serves RestaurantSetup persistence through the IDboHandler interface over the injected
 * AppDatabase, routing save and read to its restaurantSetupDao.
 */
package com.renvirel.resdiaryplus.repository.restaurantSetup.dbo

import com.renvirel.resdiaryplus.models.restaurantSetup.RestaurantSetup
import com.renvirel.resdiaryplus.repository.IDboHandler
import com.renvirel.resdiaryplus.repository.db.AppDatabase

import javax.inject.Inject

class RestaurantSetupDboHandler @Inject constructor(
    private val db: AppDatabase
) : IDboHandler<RestaurantSetup> {

    /**
     * Returns the same instance it was given.
     */
    override suspend fun save(t: RestaurantSetup): RestaurantSetup {
        db.restaurantSetupDao.saveSetup(t)
        return t
    }

    /**
     * Loads every setup with all its children, then filters in memory; a null predicate returns
     * everything.
     */
    override suspend fun read(predicate: ((RestaurantSetup) -> Boolean)?): List<RestaurantSetup> {
         val data =  db.restaurantSetupDao.getRestaurantSetUpWithEverything()
        return if(predicate == null) data else data.filter (predicate)
    }

    override suspend fun delete(t: RestaurantSetup): Boolean {
        return true
    }

}
