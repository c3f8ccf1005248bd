/*
 * Describes a user: identity, optional privileges, accessible restaurants with default and
 * selected ids, a selected option label as state, and an admin flag.
 */
package app.booking.model

import androidx.compose.runtime.MutableState

interface UserProfile {
    val id: Long
    val username: String
    val displayName: String
    val privileges: List<String>?
    val restaurants: List<UserRestaurant>
    val defaultRestaurantId: Long
    val selectedRestaurantId: Long
    val selectedOptionText: MutableState<String>
    val admin: Boolean
}
