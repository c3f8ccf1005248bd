package app.bookings.viewstate

import app.model.status.BookingPage
import b0.m0_2

/**
 * View state for managing promotions page functionality.
 * This state holds the UI state for the promotions page including
 * the table lock state and page navigation state.
 */
interface PromotionsPageState : androidx.databinding.e_2 {
    /**
     * Indicates if the table is locked from changes.
     */
    val tableLockedState: m0_2<Boolean>

    /**
     * Current active page in the booking process.
     */
    val pageState: m0_2<BookingPage>

    /**
     * Sets whether promotions are clickable.
     *
     * @param clickable Whether promotions should be clickable
     */
    fun setPromotionsClickable(clickable: Boolean)

    /**
     * Sets the current active page.
     *
     * @param page The booking page to set as active
     */
    fun setPage(page: BookingPage)
}
