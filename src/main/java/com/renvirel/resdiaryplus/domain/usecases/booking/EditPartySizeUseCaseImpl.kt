/*
 * Forwards a party size edit to the repository and reports the outcome as a Response on
 * responseLiveData. The init block observes the repository's result for the object's lifetime,
 * turning each Success into Response.Success carrying the repository's Boolean and each Fail into
 * Response.Fail with its error; any other result variant is ignored. editPartySize only starts the
 * repository call, so callers learn the outcome through responseLiveData or a callback passed to
 * addObserver.
 */
package com.renvirel.resdiaryplus.domain.usecases.booking

import androidx.lifecycle.MutableLiveData
import com.renvirel.resdiaryplus.contracts.domain.IEditPartySizeUseCase
import com.renvirel.resdiaryplus.contracts.model.reservation_booking_models.IEditPartySizeRequest
import com.renvirel.resdiaryplus.contracts.repository.IEditPartySizeRepository
import com.renvirel.resdiaryplus.contracts.sealed.RepositoryResult
import com.renvirel.resdiaryplus.contracts.sealed.Response
import javax.inject.Inject

class EditPartySizeUseCaseImpl @Inject constructor(
    private val editPartySizeRepository: IEditPartySizeRepository<RepositoryResult<Boolean,
            String, String>>
) : IEditPartySizeUseCase<Boolean, String, String, IEditPartySizeRequest> {
    override var responseLiveData: MutableLiveData<Response<Boolean, String, String>> =
        MutableLiveData()

    init {
        editPartySizeRepository.result
            .observeForever { result: RepositoryResult<Boolean, String, String> ->
                when (result) {
                    is RepositoryResult.Success -> {
                        responseLiveData.value = Response.Success(result.result)
                    }
                    is RepositoryResult.Fail -> {
                        responseLiveData.value = Response.Fail(result.error)
                    }
                    else -> {}
                }
            }
    }

    override fun addObserver(function: (Response<Boolean, String, String>) -> Unit) {
        super<IEditPartySizeUseCase>.addObserver(function)
    }

    override suspend fun execute(
        args: IEditPartySizeRequest?,
        invocation: ((Response<Boolean, String, String>) -> Unit)?
    ) {
        TODO("not implemented")
    }

    override suspend fun editPartySize(editPartySizeRequest: IEditPartySizeRequest) {
        // Emits nothing itself; responseLiveData changes only when the repository publishes to its
        // result.
        editPartySizeRepository.editPartySizeRemotely(editPartySizeRequest)
    }
}
