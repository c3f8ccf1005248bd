package app.main

import app.resource.Resource2

class NewMealStatusForSelectedBookingLambda(
    private val vm: MainViewModel,
    private val mealStatus: String){
    /**
     * Same forwarding as NewMealStatusLambda; both status and result go to forwardMealStatus.
     */
    operator fun invoke(result: Resource2<Int, String, String>) {
        vm.forwardMealStatus(mealStatus, result)
    }
}
