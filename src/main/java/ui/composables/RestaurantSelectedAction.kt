/*
 * One-argument callback that passes the chosen UserRestaurant to the view model's
 * switchRestaurant.
 */
package ui.composables

import app.booking.model.UserRestaurant
import app.main.MainViewModel

class `RestaurantSelectedAction`(private val viewModel: MainViewModel): (UserRestaurant) -> Unit {
  override fun invoke(restaurantData: UserRestaurant) {
    viewModel.switchRestaurant(restaurantData)
  }
}
