/*
 * Fetches table allocation plans for a time slot and relays the repository's outcome into
 * responseLiveData. The init block subscribes to the repository result, passing Success payloads
 * through unchanged and passing a Fail's own error text as the message. Because execute only
 * triggers the fetch, its answer arrives through that observer. getJoinedTables works differently
 * and returns its plan directly from the repository call.
 */
package com.renvirel.resdiaryplus.domain.usecases.availability

import androidx.lifecycle.MutableLiveData
import app.model.booking.AllocationPlan
import app.model.booking.TimeSlotRequest
import com.renvirel.resdiaryplus.contracts.domain.IAvailableTablesUseCase
import com.renvirel.resdiaryplus.contracts.repository.IAvailableTablesRepository
import com.renvirel.resdiaryplus.contracts.sealed.RepositoryResult
import com.renvirel.resdiaryplus.contracts.sealed.Response
import com.renvirel.resdiaryplus.models.bookings.AvailableTablesRequest
import javax.inject.Inject

class AvailableTablesUseCaseImp @Inject constructor(
    private val availableTablesRepository: IAvailableTablesRepository<RepositoryResult<AllocationPlan, String, String>>,
) : IAvailableTablesUseCase<AllocationPlan, String, String, TimeSlotRequest> {

    override var responseLiveData: MutableLiveData<Response<AllocationPlan, String, String>> = MutableLiveData()

    init {
        // A null value, such as the one reset writes, matches neither branch and is ignored.
        availableTablesRepository.result.observeForever {
            when (it) {
                is RepositoryResult.Success -> {
                    responseLiveData.value = Response.Success(it.result)
                }
                is RepositoryResult.Fail -> {
                    responseLiveData.value = Response.Fail(it.error)
                }
                else -> {}
            }
        }
    }

    override fun reset() {
        availableTablesRepository.result.value = null
        responseLiveData.value = null
    }

    /**
     * get the available tables for the given request
     */
    override suspend fun execute(
        args: TimeSlotRequest?,
        invocation: ((Response<AllocationPlan, String, String>) -> Unit)?
    ) {
        // A null slot request returns quietly: no fetch is made and nothing is posted, so
        // observers keep their last value.
        if (args == null) return

        // The slot request is wrapped in the repository's own request type before the call.
        val request = AvailableTablesRequest(args)

        availableTablesRepository.getAvailableTables(request)
    }

    /**
     * This bypasses responseLiveData entirely and hands the joined-table plan, or null, straight
     * to the caller.
     */
    override suspend fun getJoinedTables(availableTableRequest: TimeSlotRequest): AllocationPlan? {
        return availableTablesRepository.getJoinedAvailableTables(
            availableTableRequest
        )
    }

}
