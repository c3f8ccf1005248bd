/*
 * A deposit with an id, an amount and an optional description.
 */
package com.renvirel.resdiaryplus.contracts.model.reservation_booking_models

interface IDeposit {
    val id : Int
    val amount: Double
    val description: String?
}
