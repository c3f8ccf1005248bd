/*
 * Creates a customer remotely and republishes the repository's outcome on responseLiveData.
 * execute stores the request's tempId in a field before calling the repository, and the
 * subscription made in init reads that field when the success arrives. The field is therefore
 * state shared between the call and the later callback, and it must be set before the repository
 * is asked.
 */
package com.renvirel.resdiaryplus.domain.usecases.customer

import androidx.lifecycle.MutableLiveData

import com.renvirel.resdiaryplus.contracts.domain.ICreateCustomerUseCase
import app.model.booking.Customer2
import com.renvirel.resdiaryplus.contracts.model.reservation_booking_models.ICustomerRequest
import com.renvirel.resdiaryplus.contracts.repository.ICreateCustomerRepository
import com.renvirel.resdiaryplus.contracts.sealed.RepositoryResult
import com.renvirel.resdiaryplus.contracts.sealed.Response

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CreateCustomerUseCaseImpl @Inject constructor(
    private val createCustomerRepository: ICreateCustomerRepository<RepositoryResult<Customer2, String, String>>
) : ICreateCustomerUseCase<Customer2, String, String, ICustomerRequest> {

    override var responseLiveData: MutableLiveData<Response<Customer2, String, String>> = MutableLiveData()

    // Temporary id of the requested customer, copied onto the created customer
    var tempId: Long? = null

    init {
        createCustomerRepository.result.observeForever { result ->
            when (result) {
                is RepositoryResult.Success -> {
                    // For example, a request whose customer has tempId 7 yields a Customer2 with
                    // tempId 7, set before observers of responseLiveData see it. A null request
                    // customer leaves tempId null.
                    result.result.tempId = tempId
                    responseLiveData.value = Response.Success(result.result)
                }
                is RepositoryResult.Fail -> responseLiveData.value = Response.Fail(result.error)
                else -> {}
            }

        }
    }

    override suspend fun execute(args: ICustomerRequest?, invocation: ((Response<Customer2, String, String>) -> Unit)?) {
        tempId = args?.customer?.tempId
        when (args) {
            // Setting LiveData.value must happen on the main thread, so the null-request failure
            // switches dispatcher first.
            null -> withContext(Dispatchers.Main) {
                responseLiveData.value = Response.Fail("Error with create customer request")
            }
            else -> createCustomerRepository.createCustomerRemotely(args)
        }
    }
}
