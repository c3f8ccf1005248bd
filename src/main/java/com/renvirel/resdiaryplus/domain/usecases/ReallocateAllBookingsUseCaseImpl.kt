package com.renvirel.resdiaryplus.domain.usecases

import androidx.lifecycle.MutableLiveData

import com.renvirel.resdiaryplus.contracts.domain.IReallocateAllBookingsUseCase
import com.renvirel.resdiaryplus.contracts.model.reservation_booking_models.IReallocateAllBookingsResult
import com.renvirel.resdiaryplus.contracts.repository.IReallocateAllBookingsRepository
import com.renvirel.resdiaryplus.contracts.sealed.RepositoryResult
import com.renvirel.resdiaryplus.contracts.sealed.Response

import java.util.Date

import javax.inject.Inject

class ReallocateAllBookingsUseCaseImpl @Inject constructor (
        private val reallocateAllBookingsRepository: IReallocateAllBookingsRepository<RepositoryResult<IReallocateAllBookingsResult, String, String>>
    ): IReallocateAllBookingsUseCase<IReallocateAllBookingsResult, String, String, Date>{

    override var responseLiveData = MutableLiveData<Response<IReallocateAllBookingsResult, String, String>>()

    private var pendingInvocation: ((Response<IReallocateAllBookingsResult, String, String>) -> Unit)? = null

    init {
        // Subscribed once at construction with no lifecycle owner, so every later repository
        // result is relayed as a Response, whichever execute call started it.
        reallocateAllBookingsRepository.result.observeForever{ result ->
            when(result){
                is RepositoryResult.Success ->{
                    responseLiveData?.value = Response.Success(result.result)
                    responseLiveData.value?.let { pendingInvocation?.invoke(it) }
                }

                is RepositoryResult.Fail ->{
                    responseLiveData?.value = Response.Fail(result.error)
                    responseLiveData.value?.let { pendingInvocation?.invoke(it) }
                }
                else -> {}
            }
        }
    }

    /**
     * Each of the implementation class must explain the process in this method
     * @param args is optional only sent if required by use case, otherwise prefer null
     * @param invocation is optional only when trying to assign the invocation without using the addObserver extension method otherwise prefer null
     */
    override suspend fun execute(args: Date?, invocation: ((Response<IReallocateAllBookingsResult, String, String>) -> Unit)?) {
        // With a date, execute only starts the repository call and returns; the outcome arrives
        // later through the observer above.
        pendingInvocation = invocation
        args?.run {
            reallocateAllBookingsRepository.reallocateAllBookingsAsync(args)
            return
        }

        // Reached only when args is null; the failure goes out on the same LiveData as repository
        // outcomes.
        responseLiveData?.value = Response.Fail("Date cannot be null")
    }

}
