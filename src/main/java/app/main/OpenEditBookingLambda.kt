/*
 * Seeds diner state for editing with the calendar date, diner choices from 1 to maxDiners (4 gives
 * 1, 2, 3, 4) and any selected booking's party size.
 */
package app.main

class OpenEditBookingLambda(
    private val vm: MainViewModel,
    private val maxDiners: Int){
    operator fun invoke(){
        vm.dinerState.setCustomerDetailsInitialState(
            vm.uiState.calendarDateSelected.time,
            (1..maxDiners).toList()
        )
        vm.bookingState.selectedBookingItem?.let {
            vm.dinerState.selectedNumberOfDiners = it.partySize
        }
    }
}
