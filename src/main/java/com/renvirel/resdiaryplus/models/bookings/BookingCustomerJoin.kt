/*
 * Pairs a booking id with a customer id; both default to zero.
 */
package com.renvirel.resdiaryplus.models.bookings

data class BookingCustomerJoin (var bookingId : Long = 0, var customerId : Int = 0) {
    override fun toString(): String {
        return "BookingCustomerJoin(bookingId=$bookingId, customerId=$customerId)"
    }
}
