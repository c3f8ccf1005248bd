/*
 * Mixes blocking calls with suspend calls. The blocking calls delete, check, save and read
 * segments and their tables. The suspend calls fetch segments by deployment, restaurant and
 * segment id as T or as a Flow of T.
 */
package app.repository

import app.model.service.TablePlanObject
import app.segment.RenteVex2
import app.segment.TablePlanView
import kotlinx.coroutines.flow.Flow

interface SegmentService<T> : LiveDataProvider<T> {

    fun deleteSegments(entities: List<Int>)

    fun hasSegment(restaurantId: Long, segmentId: Long): Boolean

    fun getTablePlanViews(tablePlanViewId: Long): List<TablePlanObject>

    fun saveSegment(renteVex: RenteVex2, restaurantId: Long)

    fun getSegment(restaurantId: Long, segmentId: Long): RenteVex2

    fun getSegmentTables(segmentId: Long): List<TablePlanView>

    /**
     * segmentId is an Int here and in getSegments, but a Long in the blocking calls.
     */
    suspend fun observeSegments(deploymentId: Int, restaurantId: Long, segmentId: Int): Flow<T>

    suspend fun getSegments(deploymentId: Int, restaurantId: Long, segmentId: Int): T

}
