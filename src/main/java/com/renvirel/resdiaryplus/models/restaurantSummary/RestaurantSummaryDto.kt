/*
 * Carries one restaurant summary through kotlinx.serialization as an IRestaurantSummary.
 */
package com.renvirel.resdiaryplus.models.restaurantSummary

import com.renvirel.resdiaryplus.contracts.model.IRestaurantSummary
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class RestaurantSummaryDto(
    @SerialName("Name")
    override val name: String,

    @SerialName("DeploymentId")
    override val deploymentId: Int,

    @SerialName("Id")
    override val id: Long,

    @SerialName("ProviderGroupId")
    override val providerGroupId: Int
) : IRestaurantSummary
