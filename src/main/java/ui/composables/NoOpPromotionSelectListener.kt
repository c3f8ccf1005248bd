/*
 * A shared empty handler for the list's selection callback.
 */
package ui.composables

import app.booking.model.BookingLimit

/** No-op [PromotionsListComposable] onSelect. */
internal object NoOpPromotionSelectListener {

    val instance: (BookingLimit, Int) -> Unit = { _, _ -> }
}
