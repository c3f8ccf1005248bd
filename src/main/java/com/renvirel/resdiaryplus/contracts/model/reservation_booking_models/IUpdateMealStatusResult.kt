/*
 * Holds the meal status string returned as the result of an update.
 */
package com.renvirel.resdiaryplus.contracts.model.reservation_booking_models

interface IUpdateMealStatusResult{
    val updatedMealStatus : String
}
