package com.renvirel.resdiaryplus.contracts.repository

import com.renvirel.resdiaryplus.contracts.model.restaurant_segment.IEntitiesItem
import com.renvirel.resdiaryplus.repository.models.restaurant_segment.IRenteVex
import com.renvirel.resdiaryplus.repository.models.restaurant_segment.ITablePlanViewsItem

interface IRenteVexRepository<T> : IRemoteRepository<T> {
    /**
     * Suspend and remote; the local methods below are blocking, not suspend.
     */
    suspend fun getSegmentDataRemotely(deploymentId: Int, restaurantId: Long, segment: Int): T
    fun getAndSetupRestaurantSegmentsByRestaurantId(restaurantId: Long, segmentId: Long): IRenteVex
    fun insertIntoLocalRepository(renteVex: IRenteVex, restaurantId: Long)
    fun checkSegmentLocallyStored(restaurantId: Long, segmentId: Long): Boolean
    fun getTablePlanViewsBySegmentId(segmentId: Long): List<ITablePlanViewsItem>
    fun getEntitiesByTablePlanViewid(tablePlanViewId: Long): List<IEntitiesItem>
    /**
     * Takes Int ids while the other lookups here use Long.
     */
    fun deleteEntities(entities: List<Int>)
}
