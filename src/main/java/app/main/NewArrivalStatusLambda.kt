package app.main

import app.resource.Resource

class NewArrivalStatusLambda(
    private val vm: MainViewModel,
    private val arrivalStatus: String){
    /**
     * The result is ignored, so the arrival status is set locally whatever the outcome.
     */
    operator fun invoke(result: Resource<Int, String, String>) {
        vm.uiState.showProgressOverlayState.targetState = false
        vm.uiState.selectedBookingItem.value.let { booking ->
            booking.arrivalStatus = arrivalStatus
        }
    }
}
