/*
 * Extension on MainViewModel that copies a successful billing result for a booking into the view
 * model's payment states. Those states cover deposit rows, payment and redemption rows, booked
 * extras, stored card details and payment permissions. It then either builds a booking DTO and
 * selected customer and continues into the payments flow, or completes the booking. Either way
 * that last step runs on Dispatchers.Main. A non-success result changes no state at all. The row
 * lists are only appended to here, never cleared.
 */
package app.main

import app.resource.Resource
import app.model.booking.Booking
import app.model.booking.BookingBilling
import com.renvirel.resdiaryplus.models.bookings.BookingItemDto
import com.renvirel.resdiaryplus.models.bookings.Customer
import com.renvirel.resdiaryplus.models.bookings.CustomerCustomField
import com.renvirel.resdiaryplus.models.paymentsAndExtras.BookingExtrasListItem
import com.renvirel.resdiaryplus.models.paymentsAndExtras.PaymentPaymentsModel
import com.renvirel.resdiaryplus.models.paymentsAndExtras.PaymentsBookingExtrasModel
import com.renvirel.resdiaryplus.models.paymentsAndExtras.PaymentsManualDepositsModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Handles the booking payment information result and fills the payment state from it.
 */
@Suppress("unused")
internal suspend fun app.main.MainViewModel.paymentInformationLoader(
    paymentInfoResult: Resource<BookingBilling, String, String>,
    booking: Booking
                                                           ) {
    if (paymentInfoResult is Resource.ApiResultSuccess) {
        paymentInfoResult.data.let { bookingBilling ->
            if (!storeCardState.shouldOpenPaymentsAfterFetchingPayments.value) {
                // True when either a payment or a card is outstanding. For example, payment false
                // and card true gives true.
                storeCardState.shouldOpenPaymentsAfterFetchingPayments.value =
                    when (bookingBilling.isPaymentOutstanding || bookingBilling.isCreditCardOutstanding) {
                        true -> true
                        else -> false
                    }
            }
            // A card counts as stored exactly when the billing carries card data.
            storeCardDisplayState.cardStored.value = bookingBilling.creditCard != null
            
            // Each deposit becomes one row, and a null description is shown as an empty string.
            bookingBilling.deposits.forEach {
                outstandingPaymentsState.listOfOutstandingPayments.add(
                    PaymentsManualDepositsModel(
                        it.id, it.totalAmount, it.description ?: "", it.manualDeposit
                                               )
                                                                 )
            }
            // A redemption amount, when present, is listed as a payment row with the fixed id -1
            // and blank method fields. It is added ahead of the real payments added below.
            bookingBilling.dcRewardsRedemption?.also { dcRewardsRedemption ->
                paymentsState.listOfPayments.add(
                    PaymentPaymentsModel(
                        -1,
                        dcRewardsRedemption.toDouble(),
                        "Tablehop Reward Redemption(s)",
                        "",
                        "",
                        false,
                        true
                                        )
                                                      )
            }
            // The add dialog's rows: the restaurant's extras.
            bookingExtrasState.setBookingExtrasFomBookingExtrasList(restaurantConfig.bookingExtras)
            // Each booked extra adds two parallel rows. One is a display item labelled with the
            // name and the override price on separate lines. The other is a payment model whose
            // quantity is passed through toInt.
            bookingBilling.bookingExtras.forEach {
                bookingExtrasPaymentState.listOfBookingExtras.add(
                    BookingExtrasListItem(
                        it.id.toLong(),
                        it.name + "\n" + it.overridePrice,
                        it.quantity.toString(),
                        it.overridePrice,
                        it.totalPrice.toString()
                                         )
                                                           )
                bookingExtrasPaymentState.listOfPaymentBookingExtras.add(
                    PaymentsBookingExtrasModel(
                        it.id, it.quantity.toInt(), it.overridePrice
                                              )
                                                                  )
            }
            // A null payments list adds nothing. Entries flagged as outstanding amounts are
            // skipped, so only settled payments are listed.
            bookingBilling.payments?.forEach {
                if (!it.isOutstandingAmount) {
                    paymentsState.listOfPayments.add(
                        PaymentPaymentsModel(
                            it.id.toInt(),
                            it.amount,
                            it.paymentMethod,
                            it.giftCardNumber,
                            "",
                            false,
                            true
                                            )
                                                          )
                }
            }
            
            clearCustomerState()
            
            // Both permissions use the same rule: the OUTSTAND privilege or admin.
            storeCardState.updatePaymentStateFromBookingPaymentInfo(
                userState.value.privileges?.contains("OUTSTAND") == true || userState.value.admin,
                userState.value.privileges?.contains("OUTSTAND") == true || userState.value.admin,
                bookingBilling.isPaymentOutstanding,
                bookingBilling.isCreditCardOutstanding,
                restaurantConfig.paymentSettings.useLandingPage
                                                                   )
            
            // The store-card view shows only when a card is outstanding and the landing page
            // setting is off. With the landing page on, it stays hidden even if a card is
            // outstanding.
            storeCardDisplayState.shouldShowStoreCardView.value = (bookingBilling.isCreditCardOutstanding) && (!restaurantConfig.paymentSettings.useLandingPage)
            
            
            // Without card data the display falls back to resetCardDetails instead of keeping
            // details from an earlier load.
            bookingBilling.creditCard?.let { creditCard ->
                storeCardDisplayState.storeCardDetailsFromResponse(
                    creditCard
                                                                  )
            } ?: run {
                storeCardDisplayState.resetCardDetails()
            }
            
            // Decides between opening the payments flow for this booking and completing the
            // booking directly.
            if (storeCardState.shouldOpenPaymentsAfterFetchingPayments()) {
                val bookingDto = booking.let {
                    // The DTO starts from the booking but takes its outstanding flags from the
                    // billing, so the billing's values win.
                    val dto = BookingItemDto(it)
                    dto.isCardOutStanding = bookingBilling.isCreditCardOutstanding
                    dto.isPaymentOutStanding = bookingBilling.isPaymentOutstanding
                    dto
                }
                setUpdatedBookingItem(bookingDto)
                
                storeCardState.setBookingDetails(booking)
                bookingDto.also {
                    // A booking with no customer, or a customer with no id, yields customer id 0.
                    it.customerId = booking.customer?.id?.toLong() ?: 0L
                }
                
                // The same fallback applies here: with no customer or id, the customer id is 0.
                customerDetailsState.customerId.value = booking.customer?.id?.toInt() ?: 0
                
                booking.customer?.let {
                    // The customer is combined with the custom fields currently held in
                    // customerDetailsState, each wrapped as a CustomerCustomField.
                    val selectedCustomer = Customer(
                        it,
                        customFields = customerDetailsState.customFields.map { customField ->
                            CustomerCustomField(
                                customField
                                               )
                        }
                                                   )
                    
                    customerDetailsState.selectedCustomer = selectedCustomer
                    bookingDto.customer = selectedCustomer
                    bookingDto.customer = selectedCustomer
                }
                
                // Continue on the main thread
                withContext(Dispatchers.Main) {
                    // The payments flow continues only after every payment state above has been
                    // filled.
                    handleReallocatedPaymentsLoaded()
                }
            } else {
                // Continue on the main thread
                withContext(Dispatchers.Main) {
                    onCompleteBooking(booking)
                }
            }
        }
    }
}
