package app.main

import app.booking.model.PhoneCountry
import network.ApiResult

internal class PresetCountryCodesCollector(
    private val viewModel: MainViewModel,
) {

    /**
     * Only a success replaces the country codes; errors and failures leave the current list as it
     * is.
     */
    suspend operator fun invoke(result: ApiResult<List<PhoneCountry>, String, String>) {
        if (result is ApiResult.ApiResultSuccess) {
            viewModel.uiState.setCountryCodes(ArrayList(result.value))
        }
    }
}
