/*
 * Holds a user profile as a serializable record whose JSON keys are the capitalized SerialName
 * values, while selectedRestaurantId and selectedOptionText are transient and fall back to their
 * defaults on decode. The secondary constructors delegate to the primary one and then set id,
 * displayName and restaurants afterwards. toString builds a multi-line text dump of the fields.
 */
package com.renvirel.resdiaryplus.models.user

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.renvirel.resdiaryplus.contracts.model.IUser
import com.renvirel.resdiaryplus.models.BaseDbo
import com.renvirel.resdiaryplus.models.restaurantSummary.RestaurantSummary
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import app.booking.model.UserProfile
import app.booking.model.UserRestaurant

@Serializable
data class User(
    @SerialName("DefaultRestaurantId")
    override var defaultRestaurantId: Long = 0L,

    @SerialName("Username")
    override var username: String = "",

    @SerialName("Privileges")
    override var privileges: List<String>?,

    @SerialName("IsAdmin")
    override var admin: Boolean,

    @Transient
    override val selectedRestaurantId: Long = 0L,

    @Transient
    override val selectedOptionText: MutableState<String> = mutableStateOf(""),

    @SerialName("Restaurants")
    override var restaurants: List<RestaurantSummary> = emptyList(),

    @SerialName("DisplayName")
    override var displayName: String = "",

    ) : BaseDbo(), UserProfile, IUser {

    /**
     * Yields a blank instance where privileges is an empty list, not null.
     */
    constructor() : this(0L, "", ArrayList(), false, 0L, mutableStateOf(""), ArrayList(), "")

    constructor(user: UserProfile) : this(
        user.defaultRestaurantId,
        user.username,
        user.privileges,
        user.admin,
        user.selectedRestaurantId,
        user.selectedOptionText,
    ) {
        // The delegated call leaves id, displayName and restaurants at their defaults, so they are
        // copied here, with each source restaurant wrapped in a new RestaurantSummary.
        this.id = user.id
        this.displayName = user.displayName
        this.restaurants = user.restaurants.map { RestaurantSummary(it) }
    }

    /**
     * Parameters come in a different order from the primary constructor, so callers must match by
     * name or position carefully.
     */
    constructor(
        id: Long,
        defaultRestaurantId: Long,
        selectedRestaurantId: Long,
        selectedOptionText: MutableState<String>,
        username: String,
        displayName: String,
        restaurants: List<UserRestaurant>,
        privileges: List<String>?,
        admin: Boolean,
    ) : this(
        defaultRestaurantId,
        username,
        privileges,
        admin,
        selectedRestaurantId, selectedOptionText
    ) {
        this.id = id
        // Only restaurant entries that are already summaries are kept
        this.restaurants =
            restaurants.filterIsInstance<RestaurantSummary>().toList()
        this.displayName = displayName
    }

    override fun toString(): String {
        // joinToString keeps its default ", " separator, so two entries A and B give "A\n, B\n".
        val restaurantText = restaurants.joinToString { "${it}\n" }
        // When privileges is null this is null, and the output shows arrayListOf(null).
        val privilegeText = privileges?.joinToString { "\"${it}\"\n" }
        return "User(defaultRestaurantId=$defaultRestaurantId, username=\"$username\", displayName=\"$displayName\", restaurants=arrayListOf(${restaurantText}), privileges=arrayListOf(${privilegeText}), is admin:$admin)"
    }

}
