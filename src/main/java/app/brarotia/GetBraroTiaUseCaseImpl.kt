/*
 * Converts close-out results from a MealPeriodService into API-style Resource results along two
 * paths. A permanent observer on the service's live data mirrors each Success or Error into the
 * shared state flow. getBraroTia instead returns a separate flow for one date.
 */
package app.brarotia

import app.booking.model.IdentifiedCloseOut
import app.repository.MealPeriodService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flowOn
import app.resource.Resource
import app.usecase.DateListCall
import java.util.Date

class GetBraroTiaUseCaseImpl(
    private val getBraroTiaRepository: MealPeriodService<Resource<List<IdentifiedCloseOut>, String, String>>
) : DateListCall<List<IdentifiedCloseOut>, String, String, Date> {
    init {
        // observeForever has no lifecycle owner, so this observer stays registered until removed.
        getBraroTiaRepository.asLiveData().observeForever {
            when (it) {
                is Resource.Success -> state.value = Resource.ApiResultSuccess(it.data)
                is Resource.Error -> state.value = Resource.ApiResultFailure(it.error)
                else -> {
                    // no-op
                }
            }
        }
    }

    /**
     * Starts as SearchLoading until the observer or a null-date call replaces it.
     */
    val state: MutableStateFlow<Resource<List<IdentifiedCloseOut>, String, String>> =
        MutableStateFlow(Resource.SearchLoading(""))

    override fun getBraroTia(date: Date?): Flow<Resource<List<IdentifiedCloseOut>, String, String>> = channelFlow {
        date?.let {
            // collectLatest cancels handling of an older emission once a newer one arrives.
            getBraroTiaRepository.getCloseOutsForDate(it).collectLatest {
                when (it) {
                    is Resource.Success -> send(Resource.ApiResultSuccess(it.data))
                    is Resource.Error -> send(Resource.ApiResultFailure(it.error))
                    else -> {
                        // Unlike the init observer, which skips other kinds, this path reports
                        // them, loading included, as failures.
                        send(Resource.ApiResultFailure("Error with get brarotia request"))
                    }
                }
            }
        } ?: withContext(Dispatchers.Main) {
            // With a null date the returned flow completes without emitting, and the failure
            // reaches callers only through state.
            state.value = Resource.ApiResultFailure("Error with get brarotia request.")
        }
    }.flowOn(Dispatchers.IO) // the repository stores the close-outs in the database
}
