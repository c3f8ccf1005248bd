/*
 * Carries one user through kotlinx.serialization as an IUser, with each restaurant decoded as a
 * nested RestaurantSummaryDto.
 */
package com.renvirel.resdiaryplus.models.user

import com.renvirel.resdiaryplus.contracts.model.IUser
import com.renvirel.resdiaryplus.models.restaurantSummary.RestaurantSummaryDto
import java.util.ArrayList
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * id alone is var, so it can be reassigned after decoding; privileges accepts a JSON null,
 * restaurants does not.
 */
@Serializable
data class UserDto(
    @SerialName("Id")
    override var id: Long,

    @SerialName("DefaultRestaurantId")
    override val defaultRestaurantId: Long,

    @SerialName("Username")
    override val username: String,

    @SerialName("DisplayName")
    override val displayName: String,

    @SerialName("Restaurants")
    override val restaurants: ArrayList<RestaurantSummaryDto>,

    @SerialName("Privileges")
    override val privileges: ArrayList<String>?
) : IUser
