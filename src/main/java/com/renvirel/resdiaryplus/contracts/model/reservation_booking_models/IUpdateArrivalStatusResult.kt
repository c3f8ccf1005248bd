/*
 * Holds the arrival status string returned as the result of an update.
 */
package com.renvirel.resdiaryplus.contracts.model.reservation_booking_models

interface IUpdateArrivalStatusResult {
    val updatedArrivalStatus: String

}
