/*
 * Fetches data for a date through the repository and republishes the repository's outcome as a
 * Response on responseLiveData. The constructor subscribes to the repository's result first, so
 * execute only starts the fetch and the answer arrives later through that subscription.
 */
package com.renvirel.resdiaryplus.domain.usecases.brarotia

import androidx.lifecycle.MutableLiveData

import com.renvirel.resdiaryplus.contracts.domain.IGetBraroTiaUseCase
import com.renvirel.resdiaryplus.contracts.model.ICloseOut
import com.renvirel.resdiaryplus.contracts.repository.IGetBraroTiaRepository
import com.renvirel.resdiaryplus.contracts.sealed.RepositoryResult
import com.renvirel.resdiaryplus.contracts.sealed.Response

import java.util.Date

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GetBraroTiaUseCaseImpl @Inject constructor(
        private val getBraroTiaRepository: IGetBraroTiaRepository<RepositoryResult<List<ICloseOut>, String, String>>
) : IGetBraroTiaUseCase<List<ICloseOut>, String, String, Date> {

    override var responseLiveData: MutableLiveData<Response<List<ICloseOut>, String, String>> = MutableLiveData()

    init {
        // observeForever needs no lifecycle owner, so this mapping runs for every result the
        // repository posts. Success and Fail map one to one, and any other result state leaves
        // responseLiveData unchanged.
        getBraroTiaRepository.result.observeForever {
            when (it) {
                is RepositoryResult.Success -> responseLiveData.value = Response.Success(it.result)
                is RepositoryResult.Fail -> responseLiveData.value = Response.Fail(it.error)
                else -> {}
            }
        }
    }

    override suspend fun execute(args: Date?, invocation: ((Response<List<ICloseOut>, String, String>) -> Unit)?) {
        when (args) {
            // LiveData.value may only be set on the main thread, hence the switch before posting
            // the null-date failure.
            null -> withContext(Dispatchers.Main) {
                responseLiveData.value = Response.Fail("Error with get brarotia request.")
            }
            else -> getBraroTiaRepository.getBraroTia(args)
        }
    }

}
