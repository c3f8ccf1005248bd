package app.main

import app.booking.model.PhoneCountry
import app.resource.Resource2

class OpenEditCustomerCardCountriesLambda(
    private val vm: MainViewModel){

    operator fun invoke(result: Resource2<List<PhoneCountry>, String, String>){
        // On failure the previously loaded country codes stay as they were.
        if (result is Resource2.ApiResultSuccess) {
            vm.uiState.countryCodes = result.data.toMutableList()
        }
    }
}
