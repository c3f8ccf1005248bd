/*
 * Describes a booking limit: deposit and card requirements, a party-size operator with its limit
 * and min/max covers, a limited flag and the extras it includes.
 */
package app.booking.model

interface BookingLimit {
    val id: Int
    val name: String
    val description: String
    val limitType: String
    val isDepositRequired: Boolean
    val isCreditCardRequired: Boolean
    val partySizeOperator: String
    val partySizeLimit: Int
    val partySizeMinCovers: Int
    val partySizeMaxCovers: Int
    val isLimited: Boolean
    val extras: List<BookingExtraSelection>
}
