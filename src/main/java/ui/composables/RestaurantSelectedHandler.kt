/*
 * Like the preview handler, but switches to the restaurant at the given index instead of selecting
 * it.
 */
package ui.composables

import app.main.MainViewModel

internal class RestaurantSelectedHandler(
    private val viewModel: MainViewModel
) : Function1<Int, Unit> {
    override fun invoke(index: Int) {
        viewModel.switchRestaurant(viewModel.userState.value.restaurants.get(index))
    }
}
