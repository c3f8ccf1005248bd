package app.availability

import androidx.lifecycle.MutableLiveData
import app.booking.model.AvailabilityRequest
import app.booking.model.AvailabilityResponse
import app.repository.AvailabilityTimeSlotsRepository
import app.resource.Resource
import app.repository.ResourceState
import app.usecases.DateCall
import java.util.Date

class AvailabilityTimeSlotsUseCases(
    availabilityTimeSlotsRepository: AvailabilityTimeSlotsRepository<AvailabilityRequest, Resource<AvailabilityResponse, String, String>>
): DateCall<AvailabilityResponse, String, String, Date> {
    private val repository = availabilityTimeSlotsRepository

    override var request: AvailabilityRequest? = null

    override val result = MutableLiveData<ResourceState<AvailabilityResponse, String, String>>()

    init{
        // Map every repository response onto the use case's result
        repository.asLiveData().observeForever {
            when(it){
                is Resource.Success -> {
                    result.value = ResourceState.CallSuccess(it.data)
                }
                is Resource.Error -> {
                    // Repository error details are dropped in favour of this fixed message.
                    result.value = ResourceState.CallFailure("Request Failed")
                }
            }
        }
    }

    override fun reset(){
        // The observer gets this null, which matches neither branch, so result stays unchanged
        // until cleared below.
        repository.asLiveData().value = null
        result.value = null
    }

    override suspend  fun execute(arg1: Date?, onResult: (ResourceState<AvailabilityResponse, String, String>) -> Unit) {
        request?.let {
            // A null date means the current moment.
            val date = arg1 ?: Date()
            repository.getAvailabilityTimeSlots(date, it)
        }?: run {
            // Without a request the repository is never called.
            result.value = ResourceState.CallFailure("You're missing a request parameter")
        }
    }
}
