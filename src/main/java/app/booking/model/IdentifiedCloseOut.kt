/*
 * Adds an integer id to CloseOut2.
 */
package app.booking.model

interface IdentifiedCloseOut : CloseOut2 {
    val id: Int
}
