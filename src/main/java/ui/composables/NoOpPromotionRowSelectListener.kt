/*
 * A shared empty handler for the row's selection callback.
 */
package ui.composables

import app.booking.model.BookingLimit

/** No-op [PromotionsRowComposable] onSelect. */
internal object NoOpPromotionRowSelectListener {

    val instance: (BookingLimit, Int) -> Unit = { _, _ -> }
}
