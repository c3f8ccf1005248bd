/*
 * Links a user id to a restaurant summary id.
 */
package com.renvirel.resdiaryplus.models.restaurantSummary

class RestaurantSummaryUserRelation (
    val userId: Long,
    val restaurantSummaryId: Long
)
