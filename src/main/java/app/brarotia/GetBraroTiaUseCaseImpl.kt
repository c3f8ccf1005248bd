package app.brarotia

import app.booking.model.IdentifiedCloseOut
import app.repository.MealPeriodService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.collectLatest
import resource.Resource
import resource.Resource2
import usecase.DateListCall
import java.util.Date

class GetBraroTiaUseCaseImpl(
    private val getBraroTiaRepository: MealPeriodService<Resource<List<IdentifiedCloseOut>, String, String>>
) : DateListCall<List<IdentifiedCloseOut>, String, String, Date> {
    init {
        getBraroTiaRepository.asLiveData().observeForever {
            when (it) {
                is Resource.Success -> state.value = Resource2.ApiResultSuccess(it.data)
                is Resource.Error -> state.value = Resource2.ApiResultFailure(it.error)
                else -> {
                    // no-op
                }
            }
        }
    }

    val state: MutableStateFlow<Resource2<List<IdentifiedCloseOut>, String, String>> =
        MutableStateFlow(Resource2.SearchLoading(""))

    override fun getBraroTia(date: Date?): Flow<Resource2<List<IdentifiedCloseOut>, String, String>> = channelFlow {
        date?.let {
            // collectLatest cancels handling of a previous value, including a suspended send, when
            // the repository emits a newer one.
            getBraroTiaRepository.getMealPeriodsForDate(it).collectLatest {
                when (it) {
                    is Resource.Success -> send(Resource2.ApiResultSuccess(it.data))
                    is Resource.Error -> send(Resource2.ApiResultFailure(it.error))
                    else -> {
                        // Any status other than Success or Error is reported to this flow's
                        // collector as a failure, whereas the observer in init ignores it.
                        send(Resource2.ApiResultFailure("Error with get brarotia request"))
                    }
                }
            }
        } ?: withContext(Dispatchers.Main) {
            state.value = Resource2.ApiResultFailure("Error with get brarotia request.")
        }
    }
}
