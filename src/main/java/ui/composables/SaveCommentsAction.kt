package ui.composables

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.SoftwareKeyboardController
import app.model.booking.Booking
import app.model.booking.Customer2

/**
 * Writes edited comments back and picks which save callback to call.
 */
private class SaveCommentsAction(
    private val keyboardController: SoftwareKeyboardController?,
    private val booking: MutableState<Booking?>,
    private val rowScope: RowScope,
    private val customerComments: MutableState<String>,
    private val onSaveCustomer: (Customer2, Booking) -> Unit,
    private val bookingComments: MutableState<String>,
    private val onSaveBooking: (Booking) -> Unit,
) : () -> Unit {



    override fun invoke() {
        // Hidden first, so the keyboard closes even when nothing is saved.
        keyboardController?.hide() // Hide the keyboard


        // Without a booking there is nothing to write to, so nothing is saved.
        val bookingNotNull = booking.value ?: return


        val customer = bookingNotNull.customer
        if (customer != null) {
            val bookingCommentsNotNull =
                bookingComments.value // Get the text from the bookingComments state

            val customerCommentsNotNull =
                customerComments.value // Get the text from the customerComments state

            var isAnythingSaved = false
            // A customer change also assigns the booking comments, but only onSaveCustomer is
            // called, so it must persist both.
            if (customer.comments != customerCommentsNotNull) {

                //save to the customer object
                customer.comments = customerCommentsNotNull // assign the new comments
                if (bookingNotNull.comments != bookingCommentsNotNull) {
                    bookingNotNull.comments = bookingCommentsNotNull
                }

                //call the save booking/customer function in the parent
                onSaveCustomer(customer, bookingNotNull)

                isAnythingSaved = true
            } else if (bookingNotNull.comments != bookingCommentsNotNull) {
                bookingNotNull.comments = bookingCommentsNotNull
                onSaveBooking(bookingNotNull)
                isAnythingSaved = true
            }

            // If nothing changed, the booking-only check below runs with the same comparison.
            if (isAnythingSaved) return

        }

        // save booking comments to the booking object
        if (bookingNotNull.comments == bookingComments.value) {
            // Unchanged booking comments mean no save callback is called.
            return
        }

        bookingNotNull.comments =
            bookingComments.value // assign the new comments
        onSaveBooking(bookingNotNull) //just the booking comments saved
    }

}
