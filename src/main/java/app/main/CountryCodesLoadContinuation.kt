/*
 * Runs as a suspend callback for a country-code load result and ignores every Resource other than
 * ApiResultSuccess.
 */
package app.main

import app.booking.model.PhoneCountry
import app.resource.Resource

// Stores the loaded country codes when the request succeeded.
class CountryCodesLoadContinuation(
    private val viewModel: MainViewModel
) : suspend (Resource<List<PhoneCountry>, String, String>) -> Unit {

    override suspend fun invoke(result: Resource<List<PhoneCountry>, String, String>) {
        if (result is Resource.ApiResultSuccess) {
            // toList() stores a new list built from the returned data.
            viewModel.uiState.setCountryCodes(result.data.toList())
        }
    }
}
