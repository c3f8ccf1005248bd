/*
 * Turns a customer update request into a Response on responseLiveData. execute records the
 * request's tempId and hands the request to the repository. The observer registered in init later
 * receives the repository's result, attaches that tempId to a successful Customer2, and
 * republishes either success or failure.
 */
package com.renvirel.resdiaryplus.domain.usecases.customer

import androidx.lifecycle.MutableLiveData
import com.renvirel.resdiaryplus.contracts.domain.IUpdateCustomerUseCase
import app.model.booking.Customer2
import com.renvirel.resdiaryplus.contracts.model.reservation_booking_models.ICustomerRequest
import com.renvirel.resdiaryplus.contracts.repository.IUpdateCustomerRepository
import com.renvirel.resdiaryplus.contracts.sealed.RepositoryResult
import com.renvirel.resdiaryplus.contracts.sealed.Response
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class UpdateCustomerUseCaseImpl @Inject constructor(
    private val updateCustomerRepository: IUpdateCustomerRepository<RepositoryResult<Customer2, String, String>>
) : IUpdateCustomerUseCase<Customer2, String, String, ICustomerRequest> {

    /**
     * Consumers observe this one stream for both the immediate null-request failure and the
     * repository outcomes relayed by the init observer.
     */
    override var responseLiveData = MutableLiveData<Response<Customer2, String, String>>()
    /**
     * Kept between execute and the repository callback, because the result arrives separately from
     * the call that started it.
     */
    private var tempId: Long? = null

    init {
        // observeForever stays active without a lifecycle owner. It is registered in init, so
        // results are relayed before any execute call.
        updateCustomerRepository.result.observeForever {
            when (it) {
                is RepositoryResult.Success -> {
                   // Attaches the request's tempId to the returned customer.
                   it.result.tempId = tempId
                    responseLiveData.value = Response.Success(it.result)
                }
                is RepositoryResult.Fail -> responseLiveData.value = Response.Fail(it.error)
                else -> {}
            }
        }
    }

    override suspend fun execute(
        args: ICustomerRequest?,
        invocation: ((Response<Customer2, String, String>) -> Unit)?
    ) {
        // A null args or a null customer leaves tempId null.
        tempId = args?.customer?.tempId
        when (args == null) {
            // Setting LiveData.value must happen on the main thread, hence the switch to Main.
            true -> withContext(Dispatchers.Main) {
                responseLiveData.value = Response.Fail("Error with update customer request")
            }
            else -> updateCustomerRepository.updateCustomerRemotely(args)
        }
    }
}
