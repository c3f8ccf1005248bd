/*
 * Relays arrival-status updates to callers through responseLiveData. execute either publishes a
 * failure for null arguments or hands the id and status string to the repository. An observer
 * registered at construction turns the repository's Success and Fail results into matching
 * Response values and drops any other kind.
 */
package com.renvirel.resdiaryplus.domain.usecases.booking

import androidx.lifecycle.MutableLiveData

import com.renvirel.resdiaryplus.contracts.domain.IUpdateArrivalStatusUseCase
import com.renvirel.resdiaryplus.contracts.repository.IUpdateArrivalStatusRepository
import com.renvirel.resdiaryplus.contracts.sealed.RepositoryResult
import com.renvirel.resdiaryplus.contracts.sealed.Response

import javax.inject.Inject

import kotlin.Pair

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class UpdateArrivalStatusUseCaseImpl @Inject constructor(
    private val updateArrivalStatusRepository: IUpdateArrivalStatusRepository<RepositoryResult<Int, String, String>>
): IUpdateArrivalStatusUseCase<Int,String,String,Pair<Int,String>> {

    override var responseLiveData: MutableLiveData<Response<Int,String,String>> = MutableLiveData()

    init {
        with(updateArrivalStatusRepository){
            // observeForever is tied to no lifecycle, so this relay forwards every repository
            // result for as long as the repository holds the observer; LiveData also requires this
            // registration to happen on the main thread.
            result.observeForever{ repoResponse ->
                when(repoResponse){
                    is RepositoryResult.Success -> {
                        // Assigning value rather than posting means the repository must emit its
                        // result on the main thread.
                        responseLiveData.value = Response.Success(repoResponse.result)
                    }
                    is RepositoryResult.Fail -> {
                        responseLiveData.value = Response.Fail(repoResponse.error)
                    }
                    else -> {}
                }
            }
        }
    }

    override suspend fun execute(
        args: Pair<Int,String>?,
        invocation: ((Response<Int,String,String>) -> Unit)?
    ) {
        if (args == null) {
            // LiveData.value may only be set on the main thread, so the null-argument failure
            // switches to Dispatchers.Main before publishing.
            withContext(Dispatchers.Main) {
                responseLiveData.value = Response.Fail("Parameters for updating arrival status cannot be null")
            }
        } else updateArrivalStatusRepository.updateArrivalStatus(
            args.first, args.second)
    }
}
