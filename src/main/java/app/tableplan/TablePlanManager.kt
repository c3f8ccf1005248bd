package app.tableplan

import androidx.lifecycle.MutableLiveData
import app.booking.model.UserProfile
import app.resource.Resource
import app.model.booking.Booking
import app.model.service.TablePlanObject
import app.booking.model.TablePlanTable
import tables.TableBooking
import com.renvirel.resdiaryplus.models.tablePlan.TablePlanModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collect

class TablePlanManager(
    private val userRepository: UserRepository,
    private val preferencesRepository: SharedPreferencesRepository
) {
    lateinit var tablePlanModel: TablePlanModel
    val tablePlanState = MutableLiveData<Resource<*>>()

    /**
     * Reports a failed remote booking lookup to the table plan state.
     */
    inner class RemoteBookingResultEmitter(private val result: Resource<Booking, String, String>) {

        // Must only be built from a Resource.Error; any other result makes the cast throw
        // ClassCastException.
        suspend operator fun invoke(scope: CoroutineScope) {
            // Uses setValue rather than postValue, so this must run on the main thread.
            tablePlanState.value = Resource.Error((result as Resource.Error).error)
        }
    }

    /**
     * Forwards the profile of the user stored in the preferences to the collector.
     */
    inner class UserFlowBuilder {

        suspend operator fun invoke(collector: FlowCollector<UserProfile>) {
            userRepository.getUserByUsername(preferencesRepository.username)
                .collect(UserEmitter(collector)::emit)
        }
    }

    class UserEmitter internal constructor(private val collector: FlowCollector<UserProfile>) {

        suspend fun emit(user: UserProfile) {
            collector.emit(user)
        }
    }

    inner class RemoteBookingItemEmitter {
        suspend operator fun invoke(scope: CoroutineScope) {
            // Cleared before posting so observers receive the model with the flag already off.
            tablePlanModel.shouldUpdateTime = false
            tablePlanState.postValue(Resource.Success(tablePlanModel))
        }

    }

    /**
     * This tablePlanModel shadows the outer property; the posted update carries the one passed in.
     */
    inner class TableModelEmitter(private val entityItems: TablePlanTable, private val tablePlanModel: TablePlanModel) {

        suspend operator fun invoke(scope: CoroutineScope) {
            // postValue may drop this if another post arrives before the main thread delivers it.
            tablePlanState.postValue(
                Resource.Progress(TablePlanUpdate.UpdateWithParsedEntity(entityItems, tablePlanModel), 0.0f)
            )
        }
    }

    inner class StructuralObjectModelEmitter(private val entityItems: TablePlanTable, private val tablePlanModel: TablePlanModel) {

        suspend operator fun invoke(scope: CoroutineScope) {
            tablePlanState.postValue(
                Resource.Progress(TablePlanUpdate.UpdateWithParsedEntity(entityItems, tablePlanModel), 0.0f)
            )
        }
    }

    class OrderIndexComparator : Comparator<TablePlanObject> {

        /**
         * compareValues puts nulls first; equal indexes return 0, so stable sorts keep input
         * order.
         */
        override fun compare(o1: TablePlanObject, o2: TablePlanObject): Int = compareValues(o1.orderIndex, o2.orderIndex)
    }

    class OrderNumberComparator : Comparator<TableBooking> {

        override fun compare(o1: TableBooking, o2: TableBooking): Int = compareValues(o1.orderNumber, o2.orderNumber)
    }
}
