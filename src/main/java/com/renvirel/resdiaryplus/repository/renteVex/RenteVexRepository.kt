/*
 * Moves RenteVex2 segment data between a remote client and the local Room database.
 * getSegmentDataRemotely fetches a segment with the stored API token, numbers its services by
 * position and wraps the outcome in a RepositoryResult. insertIntoLocalRepository saves such data
 * as a RenteVex row tagged with a restaurant id. The other methods pass straight through to
 * db.renteVexDao for lookups, existence checks and deletes.
 */
package com.renvirel.resdiaryplus.repository.renteVex

import androidx.lifecycle.MutableLiveData
import app.model.service.TablePlanObject
import app.segment.RenteVex2
import app.segment.TablePlanView
import com.renvirel.resdiaryplus.contracts.repository.IRenteVexRepository
import com.renvirel.resdiaryplus.contracts.sealed.RepositoryResult
import com.renvirel.resdiaryplus.models.renteVex.RenteVex
import com.renvirel.resdiaryplus.repository.SharedPreferencesRepo
import com.renvirel.resdiaryplus.repository.db.AppDatabase
import com.renvirel.resdiaryplus.repository.retrofit.RetrofitRenteVexClient
import javax.inject.Inject

class RenteVexRepository @Inject constructor(
    private val db: AppDatabase,
    private val sharedPreferencesRepo: SharedPreferencesRepo,
    private val renteVexClient: RetrofitRenteVexClient
) :
    IRenteVexRepository<RepositoryResult<RenteVex2, String, String>> {

    override fun insertIntoLocalRepository(
        renteVex: RenteVex2,
        restaurantId: Long
    ) {
        val renteVexDto = RenteVex(renteVex)
        // The restaurant id is set before saving so the stored row can later be found by
        // restaurantId, as the lookups and existence check below query it.
        renteVexDto.restaurantId = restaurantId
        db.renteVexDao.saveSegment(renteVexDto)
    }

    override suspend fun getSegmentDataRemotely(
        deploymentId: Int,
        restaurantId: Long,
        segment: Int
    ): RepositoryResult<RenteVex2, String, String> {

        val result = renteVexClient.getSegmentDataAsync(
            sharedPreferencesRepo.apiToken,
            deploymentId,
            restaurantId,
            segment
        )

        // A failed status and a successful response with a null body both fall through to the Fail
        // result.
        if (result.isSuccessful) {
            val renteVexDto = result.body()
            renteVexDto?.let {
                // Each service's orderInTime becomes its index in the response, so three services
                // get 0, 1 and 2. This keeps their response order on the returned object.
                renteVexDto.services.forEachIndexed { index, servicesItem ->
                    servicesItem.apply { this.orderInTime = index }
                }
                // Returning from inside the inline let leaves the whole function, so the Fail line
                // is not reached.
                return RepositoryResult.Success(it)
            }
        }

        return RepositoryResult.Fail("Unable to get RenteVex Details")
    }

    override fun getAndSetupRestaurantSegmentsByRestaurantId(
        restaurantId: Long,
        segmentId: Long
    ): RenteVex {
        return db.renteVexDao.getAndSetupSegment(restaurantId, segmentId)
    }

    override fun getTablePlanViewsBySegmentId(segmentId: Long): List<TablePlanView> {
        return db.renteVexDao.getTablePlanViews(segmentId)
    }

    override fun deleteEntities(entities: List<Int>) {
        db.renteVexDao.deleteEntitiesByIds(entities)
    }

    override fun getEntitiesByTablePlanViewid(tablePlanViewId: Long): List<TablePlanObject> {
        return db.renteVexDao.getEntities(tablePlanViewId)
    }

    override fun checkSegmentLocallyStored(restaurantId: Long, segmentId: Long): Boolean {
        return db.renteVexDao.existsSegment(restaurantId, segmentId)
    }

    /**
     * Starts empty, and this class never posts a value to it.
     */
    override var result: MutableLiveData<RepositoryResult<RenteVex2, String, String>> =
        MutableLiveData()
}
