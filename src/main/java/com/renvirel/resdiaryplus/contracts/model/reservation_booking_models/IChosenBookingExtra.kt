/*
 * A selected booking extra with original, override and total prices, a quantity held as a Double
 * and a prepayable flag; all of these are read-only.
 */
package com.renvirel.resdiaryplus.contracts.model.reservation_booking_models

interface IChosenBookingExtra{
    val id : Int
    val promotionID : Int
    val quantity : Double
    val originalPrice : Double
    val overridePrice : Double
    val totalPrice : Double
    val isPrepayable : Boolean
    val name : String
    val description : String
}
