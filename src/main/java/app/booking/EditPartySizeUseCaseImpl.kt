/*
 * Forwards a party-size edit to a repository and relays the outcome through editResult. Each
 * Success becomes ApiResultSuccess with the repository's data, each Error becomes ApiResultFailure
 * with its message, and other states are ignored. editPartySize returns nothing, so callers must
 * observe editResult for the answer.
 */
package app.booking

import androidx.lifecycle.MutableLiveData
import app.model.booking.PartyBooking
import app.repository.PartySizeService
import app.resource.Resource
import app.usecase.EditPartySizeUseCase

class EditPartySizeUseCaseImpl(
    private val editPartySizeRepository: PartySizeService<Resource<Boolean, String, String>>
) : EditPartySizeUseCase<Boolean, String, String, PartyBooking> {

    override val editResult = MutableLiveData<Resource<Boolean, String, String>>()

    init {
        // The observer is registered at construction, so the object must be created on the main
        // thread, as observeForever requires.
        editPartySizeRepository.asLiveData().observeForever { results ->
            when (results) {
                is Resource.Success -> editResult.value =
                    Resource.ApiResultSuccess(results.data)
                is Resource.Error -> editResult.value =
                    Resource.ApiResultFailure(results.message)
                else -> {}
            }
        }
    }

    override suspend fun editPartySize(editPartySizeRequest: PartyBooking) {
        val call = editPartySizeRequest
        editPartySizeRepository.editPartySize(call)
    }

    override suspend fun execute(
        args: PartyBooking,
        invocation: (Resource<Boolean, String, String>) -> Unit
    ) {
        TODO("not implemented")
    }
}
