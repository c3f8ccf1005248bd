/*
 * Stored card summary with expiry, card type, creation date and last four digits, all read-only.
 */
package com.renvirel.resdiaryplus.contracts.model.reservation_booking_models

import java.util.Date

interface ICreditCard{
    val cardExpiry : Date
    val cardType : String
    val createdOn : Date
    val lastFourDigits : String
}
