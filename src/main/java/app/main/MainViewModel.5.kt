package app.main

import app.booking.model.UserProfile
import android.graphics.Color
import app.resource.Resource
import app.resource.Resource.ApiResultFailure
import app.resource.Resource.ApiResultSuccess
import app.model.booking.BookingBilling
import cardclient.CardPayment
import cardtoken.CardToken
import com.renvirel.resdiaryplus.models.bookings.BookingItem
import com.renvirel.resdiaryplus.models.paymentsAndExtras.PaymentPaymentsModel
import com.renvirel.resdiaryplus.models.restaurantSummary.RestaurantSummary
import com.stripe.android.view.F_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import app.model.status.ResIdsPrimary

class MainViewModel(
) {

    private suspend fun addCardTypePaymentsCoroutine(payment: CardPayment, card: F_2) {
        // A null cardParams throws here, before any payment is added or any state changes.
        val paymentsCard = payment.createCardToken(card.cardParams!!)
        // The token is created on the caller's dispatcher, and state updates then run on Main.
        withContext(Dispatchers.Main) {
            addCardPaymentCoroutine(paymentsCard, card)
        }
    }

    private fun addCardPaymentCoroutine(paymentsCard: CardToken, card: F_2) {
        val cardPayment =
            PaymentPaymentsModel(
                null,
                (storeCardState.paymentTypesAmountField.value).toDouble(),
                "STRIPE",
                "",
                paymentsCard.id,
                true,
                true
            )

        // The same object goes into both lists, so clearing its charge flag later through
        // listOfPayments also changes the entry in tempListOfPayments.
        bookingProcessState.tempListOfPayments.add(cardPayment)
        bookingProcessState.listOfPayments.add(cardPayment)

        sendUpdateBookingRequest {
            // Once the update request's block runs, no STRIPE payment in listOfPayments is left
            // with chargePayment set.
            bookingProcessState.listOfPayments.filter { it.chargePayment && it.paymentMethod == "STRIPE" }
                .forEach { it.chargePayment = false }

            card.t()
            storeCardState.paymentTypesCardNameField.value = ""
            storeCardState.paymentTypesAmountField.value = ""
            storeCardState.isPaymentTypesCardInfoFilled.value = false
            storeCardDisplayState.showPayByCardView.value = false
        }
    }

    private suspend fun bookingClosedNotifier() {
        withContext(Dispatchers.Main) {
            uiState2.setShowSnackbar(message = "Booking has been closed successfully")
        }
    }

    private suspend fun refreshBookingSummarySelectedBooking(item: BookingItem) {
        refreshBookingSummaryCoroutine(item)
    }

    private suspend fun refreshBookingSummaryCoroutine(item: BookingItem) {
        withContext(Dispatchers.Main) {
            showBookingItem(item = item)
        }
    }

    fun retrieveDataFromRDManagerMode(user: UserProfile) {
        retrieveDataFromRDManagerModeCoroutine(user)
    }

    /**
     * selectedRestaurantId is not part of the copy, so the earlier value decides the match, and an
     * empty restaurant list throws at index 0.
     */
    private fun retrieveDataFromRDManagerModeCoroutine(user: UserProfile) {
        userState.update {
            it.copy(
                username = user.username,
                privileges = user.privileges,
                admin = user.admin,
                selectedOptionText = user.selectedOptionText,
                restaurants = user.restaurants.filterIsInstance<RestaurantSummary>(),
                displayName = user.displayName
            )
        }

        // These are read back after the update, so the screen shows what userState holds.
        uiState2.displayName.value = userState.value.displayName
        uiState2.username.value = userState.value.username

        // fall back to the first restaurant when the selected one is not in the list
        user.restaurants.filter { it.id == userState.value.selectedRestaurantId }
            .firstOrNull()?.let { onRestaurantSelected(it) } ?: onRestaurantSelected(
            user.restaurants[0]
        )
    }

    private suspend fun chargeCardCoroutine(result: Resource<BookingBilling, String, String>) {
        withContext(Dispatchers.Main) {
            chargeCardResultCoroutine(result)
        }
    }

    private fun chargeCardResultCoroutine(result: Resource<BookingBilling, String, String>) {
        when (result) {
            is ApiResultSuccess -> {
                storeCardState.paymentOutStanding.value = result.data.isPaymentOutstanding
                storeCardState.creditCardOutStanding.value = result.data.isCreditCardOutstanding

                bookingProcessState.listOfPayments.add(
                    PaymentPaymentsModel(
                        null,
                        storeCardState.chargeCardAmount.value.toDouble(),
                        "STRIPE",
                        "",
                        storeCardDisplayState.stripeToken.value,
                        false,
                        true
                    )
                )

                // The amount must be read before chargeCardAmount is cleared below.
                clearCustomerState()

                storeCardDisplayState.showChargeCardView.value = false
                storeCardState.chargeCardAmount.value = ""
            }

            is ApiResultFailure -> {
                uiState2.setShowSnackbar(
                    message = "Error charging card:${(result as ApiResultFailure).t}",
                    color = Color.RED
                )
            }
        }
        // The overlay is hidden after both success and failure.
        uiState2.showProgressOverlayState.value = false
    }

    private fun checkAccessIdMigrationCoroutine(result: Resource<Boolean, String, String>, usernameParam: String) {
        when (result) {
            is ApiResultSuccess -> {
                if(result.data) {
                    uiState2.usernameForPinInput.value = usernameParam
                    // The credentials dialog value passes to the PIN dialog and is then emptied.
                    uiState2.showPinInputDialog.value = uiState2.showCredentialsDialog.value
                    uiState2.showCredentialsDialog.value = ""
                } else uiState2.showContinueButton.value = false
            }
            else -> {
                // Any result that is not a success, including other Resource variants, ends up
                // here.
                uiState2.snackbarMessage.value = "Failed checking user"
                uiState2.setShowSnackbar(
                    "Failed checking user", ResIdsPrimary.failureColor
                )
            }
        }
    }
}
