package com.renvirel.resdiaryplus.contracts.model

// This interface class is for relation between a restaurant and RestaurantCustomFieldsDto

interface IRestaurantCustomFieldRelation {
    /**
     * Only id is nullable. restaurantId and customFieldId are always present.
     */
    var id: Long?
    var restaurantId: Long
    var customFieldId: Long
}
