/*
 * Links one custom field to one restaurant by their ids.
 */
package com.renvirel.resdiaryplus.models.restaurantSetup

data class RestaurantCustomFieldRelation(
    var id: Long? = null,
    var customFieldId: Long,
    var restaurantId: Long,
) {
}
