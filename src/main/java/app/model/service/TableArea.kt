/*
 * Exposes a named, ordered and prioritised table area with its table bookings.
 */
package app.model.service

import tables.TableBooking

interface TableArea {
    val description: String
    val id: Int
    val name: String
    val orderIndex: Int
    val priority: Int
    val tables: List<TableBooking>
}
