package com.renvirel.resdiaryplus.contracts.model

// This interface class is for relation between CustomerCustomFieldsDto to RestaurantCustomFieldsDto

interface ICustomerCustomFieldRelation {
    /**
     * Only id is nullable. A relation always names both customerId and customFieldId.
     */
    var id: Long?
    var customerId: Long
    var customFieldId: Long
}
