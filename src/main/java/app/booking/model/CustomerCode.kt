/*
 * Names a customer code with an integer id.
 */
package app.booking.model

interface CustomerCode {
    val id: Int
    val name: String
}
