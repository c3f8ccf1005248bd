/*
 * Chooses the content of one pager page by index, holding every callback, model and snapshot list
 * the three payment pages need. The owner builds it once and calls it with each page index the
 * pager asks for. Page 0 gets the outstanding deposits and their add and select callbacks, page 1
 * the booking extras, and page 2 the card and booking payment models with the chargeable payments.
 * The lists are snapshot state, so a page recomposes when its list changes.
 */
package ui.composables

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.snapshots.SnapshotStateList
import app.booking.model.BookingExtrasPaymentModel
import app.booking.model.BookingPaymentModel
import app.booking.model.CardPaymentModel
import app.booking.model.PaymentLineItem
import app.model.booking.ChargeablePayment
import app.model.booking.ManualDeposit
import androidx.compose.foundation.pager.PagerScope
import com.renvirel.resdiaryplus.ui.composables.PaymentsExtraPaymentsComposable

internal class PagerPageContent(
  private val onAddDeposit: () -> Unit,
  private val outstanding: SnapshotStateList<ManualDeposit>,
  private val onOutstandingSelected: (ManualDeposit) -> Unit,
  private val onAddBookingExtras: () -> Unit,
  private val extrasModel: BookingExtrasPaymentModel,
  private val extrasItems: SnapshotStateList<PaymentLineItem>,
  private val onExtrasItemSelected: (PaymentLineItem) -> Unit,
  private val cardModel: CardPaymentModel,
  private val bookingModel: BookingPaymentModel,
  private val currencyCode: String,
  private val payments: SnapshotStateList<ChargeablePayment>,
  private val onContextReceived: (Context) -> Unit,
  private val onPaymentRemoved: () -> Unit
) {
  /**
   * The pager scope is accepted but not used. Any index other than 0, 1 or 2 renders nothing.
   */
  @Composable
  private fun renderPage(
    parent: PagerScope,
    page: Int
  ) {
    when (page) {
      0 -> PaymentsExtrasOutstandingComposable(onAddDeposit, outstanding, onOutstandingSelected)
      1 -> PaymentsBookingExtrasComposable(onAddBookingExtras, extrasModel, extrasItems, onExtrasItemSelected)
      2 -> PaymentsExtraPaymentsComposable(cardModel, bookingModel, currencyCode, payments, onContextReceived, onPaymentRemoved)
    }
  }

  /**
   * Forwards to the page renderer so callers can use the instance like a function.
   */
  @Composable
  operator fun invoke(parent: PagerScope, page: Int) {
    renderPage(parent = parent, page = page)
  }
}
