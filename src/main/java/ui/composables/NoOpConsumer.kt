/*
 * A stateless singleton callback that accepts a UserRestaurant and ignores it, for places that
 * need a handler but no action.
 */
package ui.composables

import app.booking.model.UserRestaurant

object NoOpConsumer : (UserRestaurant) -> Unit {
    override fun invoke(userRestaurant: UserRestaurant) = callConsume(userRestaurant)

    fun callConsume(userRestaurant: UserRestaurant) { /* no-op */ }
}
