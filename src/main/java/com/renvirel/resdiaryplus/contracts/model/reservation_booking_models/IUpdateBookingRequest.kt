/*
 * Booking update request carrying credentials and the ICreatedBookingItem to update.
 */
package com.renvirel.resdiaryplus.contracts.model.reservation_booking_models

interface IUpdateBookingRequest{
    val username : String
    val password : String
    val bookingToUpdate : ICreatedBookingItem
}
