/*
 * Copies a successfully loaded phone-country list into a new ArrayList in the UI state; other
 * results are ignored.
 */
package app.main

import app.booking.model.PhoneCountry
import app.resource.Resource

internal class PresetCountryCodesCollector(
    private val viewModel: MainViewModel,
) {

    suspend operator fun invoke(result: Resource<List<PhoneCountry>, String, String>) {
        if (result is Resource.ApiResultSuccess) {
            viewModel.uiState.setCountryCodes(ArrayList(result.data))
        }
    }
}
