package app.main

import app.booking.model.PhoneCountry
import network.ApiResult

internal class ReservationCountryCodesCollector(
    private val viewModel: MainViewModel,
) {

    suspend operator fun invoke(result: ApiResult<List<PhoneCountry>, String, String>) {
        if (result is ApiResult.ApiResultSuccess) {
            viewModel.uiState.setCountryCodes(ArrayList(result.value))
        }
    }
}
