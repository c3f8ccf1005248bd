/*
 * Mutable record linking a customer id to an integer code.
 */
package com.renvirel.resdiaryplus.models.bookings

data class CustomerCodeRelation(
    var id: Long = 0,
    var customerId: Long = 0,
    var customerCode: Int = 0
)
