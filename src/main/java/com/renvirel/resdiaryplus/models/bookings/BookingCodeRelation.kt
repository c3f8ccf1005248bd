/*
 * Holds a row id that links a booking id to one booking code; fields default to zero or empty.
 */
package com.renvirel.resdiaryplus.models.bookings

data class BookingCodeRelation(var id : Long = 0, var bookingId: Long = 0,
                               var bookingCode: String = ""){
    override fun toString(): String {
        return "BookingCodeRelation(id=$id, bookingId=$bookingId, bookingCode=$bookingCode)"
    }
}
