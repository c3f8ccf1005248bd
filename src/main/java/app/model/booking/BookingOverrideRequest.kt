/*
 * Asks to move a booking to a target table and time, with optional override credentials.
 */
package app.model.booking

import java.util.Date

interface BookingOverrideRequest {
    val targetTableId: Int
    val visitDateTime: Date
    val force: Boolean
    val overrideUsername: String?
    val overridePassword: String?
    val closePreviousBooking: Boolean
}
