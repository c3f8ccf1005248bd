/*
 * Passes a meal-status result and the status it was requested for on to the view model's
 * forwardMealStatus.
 */
package app.main

import app.resource.Resource

class NewMealStatusForSelectedBookingLambda(
    private val vm: MainViewModel,
    private val mealStatus: String){
    operator fun invoke(result: Resource<Int, String, String>) {
        vm.forwardMealStatus(mealStatus, result)
    }
}
