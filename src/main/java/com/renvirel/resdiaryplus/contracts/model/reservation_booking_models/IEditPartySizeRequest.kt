/*
 * Writable request pairing a booking id with a party size.
 */
package com.renvirel.resdiaryplus.contracts.model.reservation_booking_models

interface IEditPartySizeRequest{
    var bookingId : Int
    var partySize : Int
}
