/*
 * Turns the country-code repository's resource stream into API result resources for callers.
 */
package app.usecase

import app.booking.model.PhoneCountry
import app.usecase.ListCall
import app.repository.FlowSource
import app.resource.Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.collectLatest

class CountryCodesUseCaseImpl(
    var countryCodeRepository: FlowSource<Resource<List<PhoneCountry>, String, String>>,
) : ListCall<List<PhoneCountry>, String, String, String> {

    private val countryCodesState = MutableStateFlow<Resource<List<PhoneCountry>, String, String>>(
        Resource.ApiResultFailure(""),
    )
    /**
     * channelFlow is used so that send can be called from inside the suspending collectLatest
     * block. The flow is cold, so each collector starts its own observe call.
     */
    override fun getCountryCodes(): Flow<Resource<List<PhoneCountry>, String, String>> = channelFlow {
        // collectLatest cancels work on an emission when a newer one arrives. If a collector is
        // slow and send suspends, older results can be dropped.
        countryCodeRepository.observe().collectLatest {
            // Success keeps its data and Error keeps its message. Any other subtype becomes a
            // failure with a fixed message.
            when (it) {
                is Resource.Success -> send(
                    Resource.ApiResultSuccess(data = it.data),
                )
                is Resource.Error -> send(
                    Resource.ApiResultFailure(message = it.message),
                )
                else -> send(
                    Resource.ApiResultFailure(message = "Unknown Error"),
                )
            }
        }
    }
}
