/*
 * Forwards a meal-status result with its requested status to the view model unchanged.
 */
package app.main

import app.resource.Resource

class NewMealStatusLambda(
    private val vm: MainViewModel,
    private val mealStatus: String){

    operator fun invoke(result: Resource<Int, String, String>) {
        vm.forwardMealStatus(mealStatus, result)
    }
}
