/*
 * Holds a stored card's type, last four digits, expiry date and creation date.
 */
package app.model.booking

import java.util.Date

interface CreditCard2 {
    val cardType: String?
    val lastFourDigits: String?
    val cardExpiry: Date
    val createdOn: Date
}
