/*
 * Fetches a restaurant's setup and cancellation reasons from remote APIs, writes its messages,
 * custom fields and setup record into the local database, and serves later reads from that
 * database. getRestaurant is the only method here that calls the network; every other getter reads
 * stored rows, so those getters see data only after a save has run for that restaurant. Several
 * getters use !! and throw when expected rows are missing. Method names often differ from what
 * they return, so callers should go by the query each one runs.
 */
package restaurant.setup2

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import androidx.lifecycle.MutableLiveData

import booking.enums.VenueType
import app.booking.model.BookingSegment
import app.booking.model.CancellationReason2
import app.booking.model.PaymentSettings2
import app.booking.model.Restaurant
import app.booking.model.RestaurantMessage
import app.preferences.PreferencesStore
import app.repository.RestaurantService

import com.renvirel.resdiaryplus.models.restaurantSetup.BookingExtra
import com.renvirel.resdiaryplus.models.restaurantSetup.CustomerInterfaceSettings
import com.renvirel.resdiaryplus.models.restaurantSetup.RestaurantCustomField
import com.renvirel.resdiaryplus.models.restaurantSetup.RestaurantCustomFieldRelation
import com.renvirel.resdiaryplus.models.restaurantSetup.RestaurantSetup
import app.resource.Resource
import app.api.CancellationReasonClient
import app.api.RestaurantDataApi
import com.renvirel.resdiaryplus.repository.db.AppDatabase
import auth.AuthenticationToken2

class RestaurantSetupRepository constructor(
        private val database: AppDatabase,
        private val restaurantData: RestaurantDataApi,
        private val cancellationReasonClient: CancellationReasonClient,
        private val sharedPreferencesRepo: PreferencesStore,
        private val authenticationToken: AuthenticationToken2): RestaurantService<Resource<Restaurant, String, String>> {

    private val setupLiveData = MutableLiveData<Resource<Restaurant, String, String>>()

    override fun asLiveData() = setupLiveData

    /**
     * Returns Error only when the setup call fails or has no body. A failed cancellation-reason
     * call is ignored, so the method still saves and returns Success.
     */
    override suspend fun getRestaurant(deploymentId: Int, restaurantId: Long): Resource<Restaurant, String, String> {
        val restaurantSetupResource = restaurantData.getRestaurantSetup(authenticationToken.token,
                    deploymentId,
                    restaurantId)

        val restaurantSetup = restaurantSetupResource.body()

        if (!restaurantSetupResource.isSuccessful || restaurantSetup == null) {
            return Resource.Error( "unable to fetch restaurant setup data")
        }

        // Each message is tagged with the restaurant id selected in preferences, not the
        // restaurantId argument. Its list position becomes its order, so the third message gets
        // order 2.
        restaurantSetup.messages.forEachIndexed { index, restaurantMessage ->
            restaurantMessage.resturantId = sharedPreferencesRepo.getSelectedRestaurantId().toInt()
            restaurantMessage.order = index
        }

        // remove stored messages that are no longer part of the setup
        database.messagesDao.getMessages(restaurantId.toInt()).forEach {
            // A stored message is kept only if some incoming message has the same id.
            if(!restaurantSetup.messages.any { x -> x.id == it.id }) {
                database.messagesDao.delete(it)
            }
        }

        // Incoming messages go through insertAll first, then through upsertMessages with the
        // current user id.
        database.messagesDao.insertAll(restaurantSetup.messages)
        database.messagesDao.upsertMessages(restaurantSetup.messages, sharedPreferencesRepo.getUserId())

        (database as? AppDatabase)?.let {db ->
            val oldCustomFields = db.restaurantCustomFieldRelationDao.getRelations(restaurantId)
            // Old fields are found through their relation rows, so the fields are deleted before
            // those relations are removed.
            oldCustomFields.forEach { db.restaurantCustomFieldDao.deleteCustomFields(it.customFieldId) }
            db.restaurantCustomFieldRelationDao.deleteRelations(oldCustomFields)

            // Each new field's generated id links it to this restaurant through a new relation
            // row.
            restaurantSetup.customFields.forEach {
                val id = db.restaurantCustomFieldDao.insertCustomField(it)
                db.restaurantCustomFieldRelationDao.insertRelation(
                        RestaurantCustomFieldRelation(
                                customFieldId = id,
                                restaurantId = restaurantId
                        )
                )
            }
        }

        // A RestaurantSetup is built from the fetched data so that cancellation reasons can be
        // attached before saving.
        val restaurantSetupByDb = RestaurantSetup(restaurantSetup)

        //Get cancellation reasons.
        val cancellationReasonsResource = cancellationReasonClient.getCancellationReasons(authenticationToken.token, deploymentId, restaurantId)
        // Reasons are attached only when the call succeeds and returns a body; otherwise the setup
        // is saved without them.
        if (cancellationReasonsResource.isSuccessful) {
            cancellationReasonsResource.body()?.let {
                restaurantSetupByDb.cancellationReasons = it
            }
        }

        saveRestaurantSetup(restaurantSetupByDb)

        return Resource.Success(restaurantSetup)
    }

    override suspend fun getRestaurantCapacity(restaurantId: Long): Int {
        // Reads only the stored capacity and makes no network call.
        return database.restaurantSetupDao.getCapacity(restaurantId)
    }

    override suspend fun getRestaurantUsers(restaurantId: Long, userId: Int): List<RestaurantMessage> {
        // Returns stored messages filtered by restaurant and user, with the Long id narrowed by
        // toInt.
        return database.messagesDao.getRestaurantMessagesForUser(restaurantId.toInt(), userId)
    }

    override suspend fun getRestaurantStaff(restaurantId: Long): List<BookingSegment> {
        // Each segment gets its validity periods through a separate query.
        return database.restaurantSetupDao.getSegments(restaurantId).onEach {
            it.validityPeriods = database.restaurantSetupDao.getValidityPeriods(it.id)
        }
    }

    override suspend fun getRestaurantInfo(restaurantId: Long): CustomerInterfaceSettings {
        // Throws NullPointerException when no interface settings are stored for this restaurant.
        return database.restaurantSetupDao.getCustomerInterfaceSettings(restaurantId)!!
    }

    override suspend fun getRestaurantConfig(restaurantId: Long): PaymentSettings2 {
        // Fills in the currency, looked up by the settings id, and every payment method listed for
        // the restaurant. A missing currency or method row throws NullPointerException.
        return database.restaurantSetupDao.getPaymentSettings(restaurantId).also {
            it.restaurantCurrency = database.restaurantSetupDao.getCurrency(it.id.toInt())!!

            it.paymentMethods = database.restaurantSetupDao.getPaymentMethodIds(restaurantId).map {
                database.restaurantSetupDao.getPaymentMethod(it.toLong())!!
            }

        }
    }

    /**
     * Wraps the argument in a RestaurantSetup before saveSetup stores it. getRestaurant passes an
     * already wrapped setup here.
     */
    suspend fun saveRestaurantSetup(restaurantSetup: Restaurant){
        database.restaurantSetupDao.saveSetup(RestaurantSetup(restaurantSetup))
    }

    override suspend fun getRestaurantMealPeriods(restaurantId: Long): List<RestaurantCustomField> {
        // With no relations the result is empty. A relation whose field row is missing is skipped,
        // so the result can be shorter than the relation list.
        val relationIds = (database as? AppDatabase)?.restaurantCustomFieldRelationDao?.getRelations(restaurantId) ?: emptyList()

        val customFields = mutableListOf<RestaurantCustomField>()
        relationIds.forEach {
            database.restaurantCustomFieldDao.getCustomField(it.customFieldId)?.let {
                customFields.add(it)
            }
        }

        return customFields
    }

    override suspend fun getRestaurantGroups(): List<CancellationReason2> {
        // Takes no restaurant parameter and loads the stored cancellation reasons for the
        // restaurant selected in preferences.
        return database.restaurantSetupDao.getCancellationReasons(sharedPreferencesRepo.getSelectedRestaurantId())
    }

    override suspend fun getRestaurantLayouts(restaurantId: Long): List<BookingExtra> {
       return  database.restaurantSetupDao.getBookingExtras(restaurantId)
    }

    override suspend fun getRestaurantStatus(restaurantId: Int): VenueType {
        return database.restaurantSetupDao.getCurrencyLabel(restaurantId)
    }

    override suspend fun getRestaurantBookingCount(restaurantId: Long): Int {
        // Runs the same capacity query as getRestaurantCapacity, but on the IO dispatcher.
        return withContext(Dispatchers.IO) { database.restaurantSetupDao.getCapacity(restaurantId) }
    }
}
