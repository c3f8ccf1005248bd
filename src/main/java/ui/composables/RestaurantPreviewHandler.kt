/*
 * Looks up the restaurant at the given index in the current user's restaurants and passes it to
 * onRestaurantSelected.
 */
package ui.composables

import app.main.MainViewModel

internal class RestaurantPreviewHandler(
    private val viewModel: MainViewModel
) : Function1<Int, Unit> {
    override fun invoke(index: Int) {
        viewModel.onRestaurantSelected(viewModel.userState.value.restaurants.get(index))
    }
}
