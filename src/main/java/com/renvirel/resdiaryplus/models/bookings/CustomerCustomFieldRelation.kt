/*
 * Links a custom field id to a customer id; its own id is optional.
 */
package com.renvirel.resdiaryplus.models.bookings

data class CustomerCustomFieldRelation(
    var id: Long? = null,
    var customFieldId: Long,
    var customerId: Long
)
