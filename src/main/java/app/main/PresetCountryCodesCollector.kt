package app.main

import app.booking.model.PhoneCountry
import app.resource.Resource2

internal class PresetCountryCodesCollector(
    private val viewModel: MainViewModel,
) {

    /**
     * Only a success replaces the country codes; errors and failures leave the current list as it
     * is.
     */
    suspend operator fun invoke(result: Resource2<List<PhoneCountry>, String, String>) {
        if (result is Resource2.ApiResultSuccess) {
            viewModel.uiState.setCountryCodes(ArrayList(result.data))
        }
    }
}
