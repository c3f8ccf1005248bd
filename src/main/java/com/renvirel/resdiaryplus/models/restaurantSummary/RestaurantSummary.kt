/*
 * Serializable restaurant summary with a name, deployment id and provider group id, usable as both
 * UserRestaurant and IRestaurantSummary, with its id held by BaseDbo.
 */
package com.renvirel.resdiaryplus.models.restaurantSummary

import app.booking.model.UserRestaurant
import com.renvirel.resdiaryplus.contracts.model.IRestaurantSummary
import com.renvirel.resdiaryplus.models.BaseDbo
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class RestaurantSummary(
    @SerialName("Name")
    override val name: String,
    @SerialName("DeploymentId")
    override val deploymentId: Int,
    @SerialName("ProviderGroupId")
    override val providerGroupId: Int
) : BaseDbo(), UserRestaurant, IRestaurantSummary {
    constructor(restaurantSummary: UserRestaurant) : this(
        restaurantSummary.name,
        restaurantSummary.deploymentId,
        restaurantSummary.providerGroupId,
    ) {
        // Copies the source id into the BaseDbo id, which the primary constructor does not set.
        id = restaurantSummary.id
    }

    /**
     * Leaves out the id and puts the name in quotes.
     */
    override fun toString(): String =
        "RestaurantSummary(name=\"$name\", deploymentId=$deploymentId, providerGroupId=$providerGroupId)"
}
