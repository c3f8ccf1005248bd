package app.main

import app.booking.model.PhoneCountry
import app.resource.Resource2

internal class ReservationCountryCodesCollector(
    private val viewModel: MainViewModel,
) {

    suspend operator fun invoke(result: Resource2<List<PhoneCountry>, String, String>) {
        if (result is Resource2.ApiResultSuccess) {
            viewModel.uiState.setCountryCodes(ArrayList(result.data))
        }
    }
}
