package app.main

import app.model.status.ResIdsPrimary
import app.resource.Resource

class NewArrivalStatusLambda(
    private val vm: MainViewModel,
    private val arrivalStatus: String){
    /**
     * The arrival status is set locally only when the server took it; a failure shows its message.
     */
    operator fun invoke(result: Resource<Int, String, String>) {
        vm.uiState.showProgressOverlayState.targetState = false
        if (result is Resource.ApiResultSuccess) {
            vm.uiState.selectedBookingItem.value.let { booking ->
                booking.arrivalStatus = arrivalStatus
            }
        } else if (result is Resource.ApiResultFailure) {
            vm.uiState.setShowSnackbar(result.data, ResIdsPrimary.errorText)
        }
    }
}
