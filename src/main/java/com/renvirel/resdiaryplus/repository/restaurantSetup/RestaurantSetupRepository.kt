/*
 * Fetches a restaurant's setup from the API with the stored token and mirrors it into the local
 * database. It also replaces the restaurant's custom fields, which are linked to it through
 * relation rows. The other methods only read values that were stored locally.
 */
package com.renvirel.resdiaryplus.repository.restaurantSetup

import androidx.lifecycle.MutableLiveData

import app.booking.model.BookingSegment
import app.booking.model.CancellationReason2
import app.booking.model.Restaurant
import booking.enums.VenueType
import com.renvirel.resdiaryplus.contracts.repository.IRestaurantSetupRepository
import com.renvirel.resdiaryplus.contracts.sealed.RepositoryResult
import com.renvirel.resdiaryplus.models.restaurantSetup.CustomerInterfaceSettings
import com.renvirel.resdiaryplus.models.restaurantSetup.RestaurantCustomField
import com.renvirel.resdiaryplus.models.restaurantSetup.RestaurantCustomFieldRelation
import com.renvirel.resdiaryplus.models.restaurantSetup.RestaurantSetup
import com.renvirel.resdiaryplus.repository.SharedPreferencesRepo
import com.renvirel.resdiaryplus.repository.db.AppDatabase
import com.renvirel.resdiaryplus.repository.retrofit.RetrofitRestaurantSetupClient

import javax.inject.Inject

class RestaurantSetupRepository @Inject constructor(
    private val db: AppDatabase,
    private val restaurantData: RetrofitRestaurantSetupClient,
    private val sharedPreferencesRepo: SharedPreferencesRepo
) : IRestaurantSetupRepository<RepositoryResult<Restaurant, String, String>> {
    override var result: MutableLiveData<RepositoryResult<Restaurant, String, String>> =
        MutableLiveData<RepositoryResult<Restaurant, String, String>>()

    /**
     * Returns Success with the response body only when the call succeeded and the body is not
     * null; otherwise it returns Fail and writes nothing.
     */
    override suspend fun getRestaurantSetupAsync(
        deploymentId: Int,
        restaurantId: Long
    ): RepositoryResult<Restaurant, String, String> {
        val token = sharedPreferencesRepo.apiToken
        val response = restaurantData
            .getRestaurantSetupAsync(
                token,
                deploymentId,
                restaurantId
            )
        if (response.isSuccessful && response.body() != null) {
            val body = response.body()!!;
            insertToDatabase(RestaurantSetup(body))
            // Old relations are read before any delete, because they are the only source of the
            // custom field ids to remove. Fields are deleted first, then the relation rows
            // themselves.
            val oldRelations = db.restaurantCustomFieldRelationDao.getRelations(restaurantId)
            oldRelations.forEach { relation->
                  db.restaurantCustomFieldDao.deleteCustomFields(relation.customFieldId)
            }
            db.restaurantCustomFieldRelationDao.deleteRelations(oldRelations)
            // store the fetched custom fields and link them to the restaurant
            body.customFields.forEach{
                // The value returned by insertCustomField becomes the customFieldId of the new
                // relation, linking each freshly stored field to this restaurantId.
                val customFieldId = db.restaurantCustomFieldDao.insertCustomField(it)
                val relation = RestaurantCustomFieldRelation(restaurantId= restaurantId, customFieldId = customFieldId)
                db.restaurantCustomFieldRelationDao.insertRelation(relation)
            }
            return RepositoryResult.Success(body)
        }
        return RepositoryResult.Fail("unable to fetch restaurant setup data")
    }

    override suspend fun insertToDatabase(restaurantSetup: Restaurant) {
        db.restaurantSetupDao.saveSetup(RestaurantSetup(restaurantSetup))
    }

    override suspend fun getCustomerInterfaceSettings(restaurantId: Long): CustomerInterfaceSettings {
        // The non-null assertion throws a NullPointerException if no settings are stored for the
        // restaurant.
        return db.restaurantSetupDao.getCustomerInterfaceSettings(restaurantId)!!
    }

    override suspend fun getMaxPartySize(restaurantId: Long): Int {
        return db.restaurantSetupDao.getCapacity(restaurantId)
    }

    override suspend fun getRestaurantName(restaurantId: Long): String {
        // The Long id is narrowed to Int for the lookup, so ids above Int.MAX_VALUE wrap to a
        // different value.
        return db.restaurantSummaryDao.getRestaurantById(restaurantId.toInt()).name
    }

    override suspend fun getRestaurantTypeByRestaurantId(restaurantId: Int): VenueType {
        return db.restaurantSetupDao.getCurrencyLabel(restaurantId)
    }

    override suspend fun getCancellationReasons(): List<CancellationReason2> {
        // Uses the restaurant currently selected in shared preferences, not a caller-supplied id.
        return db.restaurantSetupDao.getCancellationReasons(sharedPreferencesRepo.selectedRestaurantId)
    }

    override suspend fun getSegmentsByRestaurantId(restaurantId: Long): List<BookingSegment> {
        val segments = db.restaurantSetupDao.getSegments(restaurantId)
        // Validity periods are loaded with a separate query per segment and set on each item in
        // place.
        for(item in segments){
            item.validityPeriods=db.restaurantSetupDao.getValidityPeriods(item.id)
        }
        return segments
    }

    override suspend fun getCustomFields(restaurantId: Long): List<RestaurantCustomField> {
        val customFields:MutableList<RestaurantCustomField> = ArrayList()
        db.restaurantCustomFieldRelationDao.getRelations(restaurantId).forEach{
            // Relations whose custom field is not found are skipped, so the result can hold fewer
            // items than there are relations.
            db.restaurantCustomFieldDao.getCustomField(it.customFieldId)?.let { fields -> customFields.add(fields) }
        }
        return customFields;
    }


}
