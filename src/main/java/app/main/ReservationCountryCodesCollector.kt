/*
 * On success, the reservation's phone-country list is stored in the UI state as a fresh ArrayList
 * copy; errors and failures leave it untouched.
 */
package app.main

import app.booking.model.PhoneCountry
import app.resource.Resource

internal class ReservationCountryCodesCollector(
    private val viewModel: MainViewModel,
) {

    suspend operator fun invoke(result: Resource<List<PhoneCountry>, String, String>) {
        if (result is Resource.ApiResultSuccess) {
            viewModel.uiState.setCountryCodes(ArrayList(result.data))
        }
    }
}
