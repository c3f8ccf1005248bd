/*
 * Fetches RenteVex2 segment data remotely, stores it per restaurant, and reads back table plan
 * views and their objects locally.
 */
package com.renvirel.resdiaryplus.contracts.repository

import app.model.service.TablePlanObject
import app.segment.RenteVex2
import app.segment.TablePlanView

interface IRenteVexRepository<T> : IRemoteRepository<T> {
    suspend fun getSegmentDataRemotely(deploymentId: Int, restaurantId: Long, segment: Int): T
    /**
     * This member and the ones below are not suspend functions, so they run synchronously on the
     * calling thread, unlike the remote fetch above.
     */
    fun getAndSetupRestaurantSegmentsByRestaurantId(restaurantId: Long, segmentId: Long): RenteVex2
    fun insertIntoLocalRepository(renteVex: RenteVex2, restaurantId: Long)
    fun checkSegmentLocallyStored(restaurantId: Long, segmentId: Long): Boolean
    fun getTablePlanViewsBySegmentId(segmentId: Long): List<TablePlanView>
    fun getEntitiesByTablePlanViewid(tablePlanViewId: Long): List<TablePlanObject>
    fun deleteEntities(entities: List<Int>)
}
