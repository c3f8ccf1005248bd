/*
 * Looks up a deployment id from an id, and a restaurant name that may be null.
 */
package com.renvirel.resdiaryplus.contracts.repository

interface IRestaurantSummaryRepository {
    fun getDeploymentId(id: Int): Int
    fun getRestaurantName(restaurantId: Long): String?
}
