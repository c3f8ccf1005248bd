/*
 * Fetches a customer by integer id and republishes the repository's outcome as a Response on
 * responseLiveData. execute forwards a non-null id to getCustomerById, which starts the remote
 * fetch. The result then reaches responseLiveData through the observer registered in init, and
 * other result states are ignored.
 */
package com.renvirel.resdiaryplus.domain.usecases.customer

import androidx.lifecycle.MutableLiveData

import com.renvirel.resdiaryplus.contracts.domain.IGetCustomerUseCase
import app.model.booking.Customer2
import com.renvirel.resdiaryplus.contracts.repository.IGetCustomerRepository
import com.renvirel.resdiaryplus.contracts.sealed.RepositoryResult
import com.renvirel.resdiaryplus.contracts.sealed.Response

import javax.inject.Inject

class GetCustomerUseCaseImpl @Inject constructor(
    private val getCustomerRepository: IGetCustomerRepository<RepositoryResult<Customer2, String, String>>
) : IGetCustomerUseCase<Customer2, String, String, Int> {

    override var responseLiveData: MutableLiveData<Response<Customer2, String, String>> = MutableLiveData()

    init {
        getCustomerRepository.result.observeForever { result ->
            when (result) {
                is RepositoryResult.Success -> responseLiveData.value = Response.Success(result.result)
                is RepositoryResult.Fail -> responseLiveData.value = Response.Fail(result.error)
                else -> {}
            }

        }
    }

    override suspend fun getCustomerById(id: Int) {
        getCustomerRepository.getCustomerRemotely(id)
    }

    override suspend fun execute(args: Int?, invocation: ((Response<Customer2, String, String>) -> Unit)?) {
        when (args) {
            // A null id returns at once without posting anything, so observers receive no Fail for
            // it.
            null -> return
            else -> getCustomerById(args)
        }
    }
}
