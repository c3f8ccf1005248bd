/*
 * Stores the fetched phone countries as the UI's country codes when the request succeeded, and
 * leaves them unchanged on any other result.
 */
package app.main

import app.booking.model.PhoneCountry
import app.resource.Resource

class OpenEditCustomerCardCountriesLambda(
    private val vm: MainViewModel){

    operator fun invoke(result: Resource<List<PhoneCountry>, String, String>){
        if (result is Resource.ApiResultSuccess) {
            vm.uiState.setCountryCodes(result.data.toMutableList())
        }
    }
}
