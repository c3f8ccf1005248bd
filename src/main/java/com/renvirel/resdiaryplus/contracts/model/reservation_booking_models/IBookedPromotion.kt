/*
 * A promotion attached to a booking, identified by id, with a name and a quantity.
 */
package com.renvirel.resdiaryplus.contracts.model.reservation_booking_models

interface IBookedPromotion {
    val id: Int
    val name: String
    val quantity: Int
}
