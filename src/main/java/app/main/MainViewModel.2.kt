package app.main

import androidx.compose.runtime.snapshots.SnapshotStateList
import com.renvirel.resdiaryplus.models.bookings.TableSelectionModel
import com.renvirel.resdiaryplus.models.restaurantSummary.RestaurantSummary
import app.booking.model.IdentifiedCloseOut
import app.booking.model.TableSelection
import app.model.booking.AllocationPlan
import app.model.booking.Booking
import app.model.booking.BookingBilling
import app.date.monthName
import app.payment.StripePaymentMethod
import app.resource.Resource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

class MainViewModel {

    private suspend fun finalisePaymentsResult(z: Resource<BookingBilling, String, String>) {
        if (isTimelineMode()) getUiState2().isCreatingBooking.value = false
        if (z is Resource.ApiResultSuccess) {
            withContext(Dispatchers.Main) { paymentCompletionHandler(z) }
        } else if (z is Resource.ApiResultFailure) {
            withContext(Dispatchers.Main) { paymentFailureHandler(z) }
        }
        // Runs after the success or failure handler, and also for any other result state.
        withContext(Dispatchers.Main) { paymentFinishHandler() }
    }

    private suspend fun startRetrievingTablePlanData() {
        // collectLatest cancels unfinished handling of a profile when a newer one arrives. The
        // call suspends for as long as the flow keeps emitting.
        getAuthRepository().userProfileFlow().collectLatest { z ->
            getUserState().update {
                it.copy(
                    defaultRestaurantId = z.defaultRestaurantId,
                    selectedRestaurantId = z.selectedRestaurantId,
                    selectedOptionText = z.selectedOptionText,
                    username = z.username,
                    displayName = z.displayName,
                    privileges = z.privileges,
                    admin = z.admin,
                    restaurants = z.restaurants.filterIsInstance<RestaurantSummary>(),
                )
            }
            getUiState2().displayName.value = z.displayName
            getUiState2().username.value = z.username
        }
    }

    private fun handleAvailableTables(
        z: Resource<AllocationPlan, String, String>,
        selections: SnapshotStateList<TableSelection>,
        booking: Booking,
        joinedSelections: SnapshotStateList<TableSelection>
    ) {
        // On failure, both lists are left unchanged.
        if (z is Resource.ApiResultSuccess) {
            val tables = z.value.tables
            selections.addAll(tables.map { TableSelectionModel(it) })

            if (booking.tableIds.isNotEmpty()) {
                val tableSelection = selections
                    .firstOrNull { it.tableIds == booking.tableIds }
                tableSelection?.let {
                    // The matching plan is taken out and put back at index 0, so the booking's
                    // current tables head the list, selected, without appearing twice.
                    selections.removeAt(
                        selections.indexOfFirst {
                            it.tableIds == booking.tableIds
                        }
                    )
                    it.tableSelected.value = true
                    selections.add(0, it)
                } ?: getTableSelection(booking.tableIds).also {
                    it.tableSelected.value = true
                    selections.add(0, it)
                }
            }

            populateTableJoins(booking, joinedSelections)
        }
    }

    private suspend fun storeCardInBackEndResult(z: Resource<BookingBilling, String, String>) {
        withContext(Dispatchers.Main) {
            if (z is Resource.ApiResultSuccess) {
                getStoreCardState().paymentOutStanding.value = z.value.isPaymentOutstanding
                getStoreCardState().creditCardOutStanding.value = z.value.isCreditCardOutstanding
            } else if (z is Resource.ApiResultFailure) {
                // snackbar colour: opaque red (0xFFFF0000)
                getUiState2().setShowSnackbar("Error Storing card:${z.message}", -65536)
            }
            // The overlay is hidden whatever the result.
            getUiState2().showProgressOverlayState.value = false
        }
    }

    private fun handleStripeCardDetails(z: StripePaymentMethod) {
        z.card()?.let { paymentMethod ->
            getStoreCardDisplayState().cardNumber.value =
                "**** **** **** **** ${paymentMethod.last4}"
            getStoreCardDisplayState().expires.value =
                "${paymentMethod.expMonth?.let {
                    monthName(it)
                }} ${paymentMethod.expYear}"
            getStoreCardDisplayState().cardType.value = paymentMethod.brand.toString()
        }

        // Runs even when there are no card details, so the display fields keep their previous
        // values.
        getStoreCardDisplayState().storeCard(paymentId = z.id)
    }

    private suspend fun handleCloudOutsResult(z: Resource<List<IdentifiedCloseOut>, String, String>) {
        if (z is Resource.ApiResultSuccess) {
            withContext(Dispatchers.Main) {
                // Clearing before adding replaces the list. A failed result leaves the previous
                // list in place.
                getUiState2().closeOutList.run {
                    clear()
                    addAll(z.value)
                }
            }
        }
    }
}
