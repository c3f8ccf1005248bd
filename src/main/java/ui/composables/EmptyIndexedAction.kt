/*
 * A shared no-op callback that ignores the timeslot availability and its index.
 */
package ui.composables

import app.booking.model.TimeslotAvailability

val EmptyIndexedAction: (TimeslotAvailability, Int) -> Unit = { _, _ -> }
