/*
 * Turns a stored availability request plus a date into a repository fetch, then relays the
 * repository's outcome into responseLiveData for observers. The init block subscribes to the
 * repository result: a Success becomes Response.Success with the same payload, and a Fail becomes
 * a fixed "Request Failed" message. Because execute only starts the fetch, results reach callers
 * through that observer rather than as a return value. Callers must set
 * availabilityTimeSlotsRequest before calling execute.
 */
package com.renvirel.resdiaryplus.domain.usecases.availability

import androidx.lifecycle.MutableLiveData
import com.renvirel.resdiaryplus.contracts.domain.IAvailabilityTimeSlotsUseCases
import app.booking.model.AvailabilityRequest
import app.booking.model.AvailabilityResponse
import com.renvirel.resdiaryplus.contracts.repository.IAvailabilityTimeSlotRepository
import com.renvirel.resdiaryplus.contracts.sealed.RepositoryResult
import com.renvirel.resdiaryplus.contracts.sealed.Response
import java.util.Date
import javax.inject.Inject

class AvailabilityTimeSlotsUseCasesImp @Inject constructor(
    var availabilityTimeSlotsRepository: IAvailabilityTimeSlotRepository<AvailabilityRequest, RepositoryResult<AvailabilityResponse, String, String>>,
) : IAvailabilityTimeSlotsUseCases<AvailabilityResponse, String, String, Date> {
    override var availabilityTimeSlotsRequest: AvailabilityRequest? = null
    override var responseLiveData: MutableLiveData<Response<AvailabilityResponse, String, String>> = MutableLiveData()

    init {
        // observeForever has no lifecycle owner, so this subscription lasts as long as the
        // repository's LiveData; a null value, as written by reset, matches neither branch and
        // falls to the empty else.
        availabilityTimeSlotsRepository.result.observeForever {
            when (it) {
                is RepositoryResult.Success -> {
                    responseLiveData.value = Response.Success(it.result)
                }
                is RepositoryResult.Fail -> {
                    responseLiveData.value = Response.Fail("Request Failed")
                }
                else -> {}
            }
        }
    }

    override fun reset() {
        // Clearing the repository result first sends null to the observer above, which ignores it,
        // so the second line is what stops a stale response reaching new observers.
        availabilityTimeSlotsRepository.result.value = null
        responseLiveData.value = null
    }

    /**
     * get the availability time slot time based on the request populated
     */
    override suspend fun execute(
        args: Date?,
        invocation: ((Response<AvailabilityResponse, String, String>) -> Unit)?
    ) {
        if (availabilityTimeSlotsRequest == null) {
            // With no request set, the failure goes straight to responseLiveData and the
            // repository is never called.
            responseLiveData.value = Response.Fail("You're missing a request parameter")
            return
        }

        // A null date falls back to the current time.
        val date = args ?: Date()

        availabilityTimeSlotsRepository.getAvailabilityTimeSlots(date, availabilityTimeSlotsRequest!!)
    }
}
