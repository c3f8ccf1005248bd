package rentevex

import androidx.lifecycle.MutableLiveData
import app.api.RenteVexClient
import auth.AuthenticationToken2
import app.model.service.TablePlanObject
import app.segment.RenteVex2
import app.repository.SegmentService
import app.segment.TablePlanView
import app.resource.Resource
import com.renvirel.resdiaryplus.models.renteVex.RenteVex
import com.renvirel.resdiaryplus.models.renteVex.RenteVexDto
import com.renvirel.resdiaryplus.repository.db.AppDatabase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Restaurant Segment Repository responsible for managing
 * restaurant segment data and remote connectivity.
 *
 * Segments are stored in the room database and fetched remotely through the
 * restaurant segment client.
 *
 * @param db database providing the Dao used for accessing restaurant segment data.
 * @param renteVexClient client for making API requests related to
 * restaurant segments.
 * @param authenticationToken authentication token object containing information on the current
 * access token for making API requests.
 */
public class RenteVexRepository(
  private val db: AppDatabase,
  private val renteVexClient: RenteVexClient,
  private val authenticationToken: AuthenticationToken2,
) : SegmentService<Resource<RenteVex2, String?, String?>> {
  private var segmentFlow: MutableLiveData<
    Resource<RenteVex2, String?, String?>
    > = MutableLiveData<Resource<RenteVex2, String?, String?>>()

  public override fun asLiveData(): MutableLiveData<Resource<RenteVex2, String?, String?>> = segmentFlow
  
  public override fun deleteSegments(entities: List<Int>) {
    db.renteVexDao.deleteEntitiesByIds(entities)
  }

  public override fun hasSegment(restaurantId: Long, segmentId: Long): Boolean =
    db.renteVexDao.existsSegment(restaurantId, segmentId)

  public override fun getTablePlanViews(tablePlanViewId: Long): List<TablePlanObject> =
    db.renteVexDao.getEntities(tablePlanViewId)

  public override fun saveSegment(renteVex: RenteVex2, restaurantId: Long) {
    val segment = RenteVex(renteVex)
    // The stored row takes the passed restaurantId, overriding any value the constructor set.
    segment.restaurantId = restaurantId
    db.renteVexDao.saveSegment(segment)
  }

  /**
   * Get all tables in the specified segment.
   */
  public override fun getSegmentTables(segmentId: Long): List<TablePlanView> = db.renteVexDao.getTablePlanViews(segmentId)

  /**
   * Fetch the restaurant segment remotely as a flow.
   * @param deploymentId to specify the associated deployment.
   * @param restaurantId to specify the associated restaurant.
   * @param segmentId to specify the associated segment.
   *
   * @return a flow emitting the fetched restaurant segment, or an error if it could not be fetched.
   */
  public override suspend fun observeSegments(
    deploymentId: Int,
    restaurantId: Long,
    segmentId: Int,
  ): Flow<Resource<RenteVex2, String?, String?>> = flow {
    // The token is read on every call, so each request uses the current access token.
    val response = renteVexClient.getRenteVex(
      authenticationToken.token,
      deploymentId, restaurantId, segmentId
    )
    // A failed response and a successful one with a null body both fall through to the same error.
    response.takeIf { it.isSuccessful }
      ?.body()
      ?.let {
        // Indices are written into the DTO in place before emitting, so collectors only ever see
        // numbered data.
        assignOrderIndices(it)
        emit(Resource.Success(it))
        // Ends the flow after the success value, so the error below is emitted only when the
        // request failed or returned no body.
        return@flow
      }
    emit(Resource.Error( message = "Unable to get RenteVex Details"))
}

  /**
   * Get restaurant segment information from the specified restaurant id and segment id.
   * @param restaurantId to specify the associated restaurant.
   * @param segmentId to specify the associated segment.
   *
   * @return the associated restaurant segment if any.
   */
  public override fun getSegment(restaurantId: Long, segmentId: Long): RenteVex2
      = db.renteVexDao.getAndSetupSegment(restaurantId, segmentId)
  
  public suspend override fun getSegments(
    deploymentId: Int,
    restaurantId: Long,
    segmentId: Int,
  ): Resource<RenteVex2, String?, String?> {
    val response = renteVexClient.getRenteVex(
      authenticationToken.token,
      deploymentId, restaurantId, segmentId
    )
    return  when {
      // A successful response with an empty body is reported with the same error as a failed
      // request.
      response.isSuccessful -> response.body()?.let {
        // Numbering happens before wrapping, so callers get areas, tables and services already
        // ordered by list position.
        assignOrderIndices(it)
        Resource.Success(it)
      } ?: Resource.Error( message = "Unable to get RenteVex Details")
      else -> Resource.Error( message = "Unable to get RenteVex Details")
    }
  }

  /**
   * Numbers areas, the tables within each area and services by their position.
   */
  public fun assignOrderIndices(renteVex: RenteVexDto) {
    // Areas are numbered 0 to n-1 in list order; an empty list assigns nothing.
    var index = 0
    renteVex.areas.forEach { areaItem ->
      areaItem.orderIndex = index
      index++

      // Table numbering restarts for every area.
      var tableNumber = 0
      areaItem.tables.forEach { table ->
        table.orderNumber = tableNumber
        tableNumber++
      }
    }

    // Service numbering starts again from zero rather than continuing after the areas, so with
    // three areas (0, 1, 2) the first service still gets orderInTime 0.
    index = 0
    renteVex.services.forEach { serviceItem ->
      serviceItem.orderInTime = index
      index++
    }
  }

}
