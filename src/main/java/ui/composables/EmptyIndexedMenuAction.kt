/*
 * A shared no-op callback that ignores the booking limit and its index.
 */
package ui.composables

import app.booking.model.BookingLimit

val EmptyIndexedMenuAction: (BookingLimit, Int) -> Unit = { _, _ -> }
