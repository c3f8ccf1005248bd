package ui.composables

import app.bookings.viewstate.CustomerDetailsState
import com.renvirel.resdiaryplus.models.bookings.BookingItem

/**
 * Ignores all three arguments; a default for the three-argument callback.
 */
val emptyTripleLambda: (String, CustomerDetailsState.PhoneType, BookingItem.Slot) -> Unit = { _, _, _ ->
    Unit
}
