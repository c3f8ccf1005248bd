/*
 * Fetches availability time slots for a day from a repository and republishes the outcome on
 * result. Set request before execute; responses reach result through the observer registered at
 * construction, not through execute itself.
 */
package app.availability

import androidx.lifecycle.MutableLiveData
import app.booking.model.AvailabilityRequest
import app.booking.model.AvailabilityResponse
import app.repository.AvailabilityService
import app.resource.Resource
import app.usecase.DateCall
import java.util.Date

class AvailabilityTimeSlotsUseCases(
    availabilityTimeSlotsRepository: AvailabilityService<AvailabilityRequest, Resource<AvailabilityResponse, String, String>>
): DateCall<AvailabilityResponse, String, String, Date> {
    private val repository = availabilityTimeSlotsRepository

    override var request: AvailabilityRequest? = null

    override val result = MutableLiveData<Resource<AvailabilityResponse, String, String>>()

    init{
        // Map every repository response onto the use case's result
        repository.asLiveData().observeForever {
            // Only Success and Error update result; other states keep its previous value.
            when(it){
                is Resource.Success -> {
                    result.value = Resource.ApiResultSuccess(it.data)
                }
                is Resource.Error -> {
                    result.value = Resource.ApiResultFailure("Request Failed")
                }
                else -> {}
            }
        }
    }

    override fun reset(){
        // A null here reaches the observer's else branch, so result is cleared separately.
        repository.asLiveData().value = null
        result.value = null
    }

    override suspend  fun execute(date: Date?, onResult: (Resource<AvailabilityResponse, String, String>) -> Unit) {
        request?.let {
            // A null date means the current moment.
            val day = date ?: Date()
            repository.getAvailabilityTimeSlots(day, it)
        }?: run {
            result.value = Resource.ApiResultFailure("You're missing a request parameter")
        }
    }
}
