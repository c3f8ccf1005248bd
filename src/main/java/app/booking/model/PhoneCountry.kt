/*
 * Pairs a country name with its numeric phone code.
 */
package app.booking.model

interface PhoneCountry {
    val name: String
    val phoneCode: Int
}
