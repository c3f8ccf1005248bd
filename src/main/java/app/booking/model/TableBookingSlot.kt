/*
 * Places a booking on the grid by table number, an optional row index, and a start and finish on
 * the time axis, where the start may be null.
 */
package app.booking.model

interface TableBookingSlot {
    var tableNumber: Int
    var tableYIndex: Int?
    var timeXStart: Int?
    var timeXFinish: Int
    var tableId: Int?
}
