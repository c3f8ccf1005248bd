/*
 * Applies a successful billing fetch to the main view model and the booking item. Non-success
 * results change nothing. The fetched data goes to the selected booking's rewards amount, the
 * deposit, extras and payment lists, the store-card flags and the card details. The item receives
 * the store-card state last. The lists are appended to, not replaced, and customer state is
 * cleared before payment permissions are recalculated.
 */
package app.main

import app.model.booking.Booking
import app.model.booking.BookingBilling
import com.renvirel.resdiaryplus.models.bookings.BookingItem
import com.renvirel.resdiaryplus.models.paymentsAndExtras.BookingExtrasListItem
import com.renvirel.resdiaryplus.models.paymentsAndExtras.PaymentPaymentsModel
import com.renvirel.resdiaryplus.models.paymentsAndExtras.PaymentsBookingExtrasModel
import com.renvirel.resdiaryplus.models.paymentsAndExtras.PaymentsManualDepositsModel
import app.resource.Resource
import kotlinx.coroutines.CoroutineScope

class BookingSummaryCardUpdater(
    private val viewModel: MainViewModel,
    private val scope: CoroutineScope,
    private val item: BookingItem,
) {

    fun update(result: Resource<BookingBilling, String, String>) {
        if (result !is Resource.ApiResultSuccess) return

        val data = result.data
        // Here the flag can only go from false to true, so a true value set earlier is kept. The
        // double-bang throws if the value is null.
        if (!viewModel.storeCardState.shouldOpenPaymentsAfterFetchingPayments.value!!) {
            viewModel.storeCardState.shouldOpenPaymentsAfterFetchingPayments.value =
                (data.isPaymentOutstanding || data.isCreditCardOutstanding)
        }

        val booking: Booking = viewModel.uiState.selectedBookingItem.value
        // A missing redemption amount is stored as 0.0, not null.
        booking.dcRewardsRedemptionAmount = data.dcRewardsRedemption ?: 0.0

        data.deposits.forEach { deposit ->
            viewModel.outstandingPaymentsState.listOfOutstandingPayments.add(
                PaymentsManualDepositsModel(
                    deposit.id,
                    deposit.totalAmount,
                    deposit.description ?: "",
                    deposit.manualDeposit,
                )
            )
        }

        // Each extra goes into two lists. The display item's label puts the name and the override
        // price on separate lines, so "Wine" at 12.5 gives "Wine", newline, "12.5". The payment
        // model carries the id, the quantity as an integer and the price.
        data.bookingExtras.forEach { extra ->
            viewModel.bookingExtrasPaymentState.listOfBookingExtras.add(
                BookingExtrasListItem(
                    extra.id.toLong(),
                    "${extra.name}\n${extra.overridePrice}",
                    extra.quantity.toString(),
                    extra.overridePrice,
                    extra.totalPrice.toString(),
                )
            )

            viewModel.bookingExtrasPaymentState.listOfPaymentBookingExtras.add(
                PaymentsBookingExtrasModel(
                    extra.id,
                    extra.quantity.toInt(),
                    extra.overridePrice,
                )
            )
        }

        // A null payments list is skipped, and entries flagged as outstanding amounts are left
        // out.
        data.payments?.filter { it.isOutstandingAmount.not() }?.forEach { payment ->
            viewModel.paymentsState.listOfPayments.add(
                PaymentPaymentsModel(
                    payment.id.toInt(),
                    payment.amount,
                    payment.paymentMethod,
                    payment.giftCardNumber,
                    "",
                    false,
                    true,
                )
            )
        }

        viewModel.clearCustomerState()

        // Both permission arguments are true when the user has the "OUTSTAND" privilege or is
        // admin. Null privileges count as none.
        viewModel.storeCardState.updatePaymentStateFromBookingPaymentInfo(
            viewModel.userState.value.privileges?.contains("OUTSTAND") ?: false || viewModel.userState.value.admin,
            viewModel.userState.value.privileges?.contains("OUTSTAND") ?: false || viewModel.userState.value.admin,
            data.isPaymentOutstanding,
            data.isCreditCardOutstanding,
            viewModel.restaurantConfig.paymentSettings.useLandingPage,
        )

        // The view shows only when a card is outstanding and the landing page is off. An
        // outstanding card with the landing page on stays hidden.
        viewModel.storeCardDisplayState.shouldShowStoreCardView.value = (
            data.isCreditCardOutstanding && viewModel.restaurantConfig.paymentSettings.useLandingPage.not()
        )

        // When the response has no card, the earlier card details are reset so they do not carry
        // over.
        val card = data.creditCard
        if (card != null) {
            viewModel.storeCardDisplayState.storeCardDetailsFromResponse(card)
        } else {
            viewModel.storeCardDisplayState.resetCardDetails()
        }

        // This runs after every update above, so the item gets the final store-card state.
        item.paymentsExtraModel = viewModel.storeCardState
    }
}
