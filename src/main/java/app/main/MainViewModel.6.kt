package app.main

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renvirel.resdiaryplus.models.bookings.BookingItemDto
import com.renvirel.resdiaryplus.models.bookings.ProvisionalBookingDto
import com.renvirel.resdiaryplus.models.bookings.TableSelectionModel
import event.BookingEvent
import app.resource.Resource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.renvirel.resdiaryplus.contracts.model.reservation_booking_models.IAvailableTables
import app.model.status.ResIdsPrimary
import utils.formatTableNumbers

class MainViewModel : ViewModel() {

    init {
        setupAvailableTablesAndTimeSlotsObserver()
        setupCreateBookingObserver()
    }

    private fun setupAvailableTablesAndTimeSlotsObserver() {
        viewModelScope.launch {
            // Every response, including non-success ones, is followed by writing Idle back into
            // this flow. The collector also receives that Idle and ignores it. A later result
            // equal to the previous one is then not dropped by StateFlow's equality check.
            availabilityRepository.availableTables.collectLatest { response ->
                if (response is Resource.ApiResultSuccess) {
                    val tables = response.data.tables
                    // The table IDs of all options are flattened into one list. For example,
                    // options [1,2] and [3] give [1,2,3].
                    uiState2.timeSlotSelectableTableIds = tables.flatMap { it.tableIDs }.toList()
                    val tableModels = tables.map { TableSelectionModel(it) }
                    timesPromotionsDurationState.setStateForNewTableList(tableModels)
                    timesPromotionsDurationState.selectedTables =
                        if (uiState2.compactBookingOpen && uiState2.selectedTables != null) {
                            // In the compact flow, this keeps only returned options whose tables
                            // are all among the tables already selected. For example, with
                            // selected [1,2] and options [1], [1,2], [3], it keeps [1] and [1,2].
                            // Otherwise the first option is the default, or nothing when the list
                            // is empty.
                            tableModels.filter { uiState2.selectedTables!!.containsAll(it.tableIds) }
                        } else if (tableModels.isNotEmpty()) {
                            listOf(tableModels[0])
                        } else {
                            emptyList()
                        }

                    if (uiState2.compactBookingOpen) {
                        // Restricted tables only raise the broken-rules dialog in the compact
                        // booking flow.
                        if (timesPromotionsDurationState.selectedTables.any { it.restricted }) {
                            timesPromotionsDurationState.setStateForBrokenRules()
                            uiState2.showBrokenRuleDialog.value = true
                        }
                    }

                    if (uiState2.editBookingOpened) {
                        val availableTables = tableModels.toMutableList()
                        if (bookingState.bookingDateIsDefault()) {
                            bookingState.bookingTable.value =
                                bookingState.updatedBookingItem.value?.bookedTableNumbers?.formatTableNumbers() ?: ""
                            // When the booking's current tables are not among the returned
                            // options, they are prepended so they stay selectable while editing.
                            if (!tableModels.map { it.tableIds }.contains(bookingState.bookingTables)) {
                                bookingState.selectedBookingItem?.let {
                                    availableTables.add(0, createTableSelectionModel(it.tableIds))
                                }
                            } else if (bookingState.selectedBookingItem != null) {
                                // Move the booking's current tables to the top of the list
                                val index = availableTables.indexOfFirst { it.tableIds == bookingState.bookingTables }
                                val bookedTable = availableTables.firstOrNull { it.tableIds == bookingState.bookingTables }
                                if (bookedTable != null) {
                                    // The index and bookedTable come from the same predicate, so
                                    // the index is valid whenever bookedTable is non-null. For
                                    // example, [A,B,C] with the booking on B becomes [B,A,C].
                                    availableTables.removeAt(index)
                                    availableTables.add(0, bookedTable)
                                }
                            }
                        }
                        bookingState.availableTablesForBooking = availableTables

                        // The updated booking item's tables take precedence over bookingTables
                        // when choosing the selected position.
                        bookingState.updatedBookingItem.value?.let { updatedBooking ->
                            timesPromotionsDurationState.selectedTableItemPosition =
                                availableTables.indexOfFirst { it.tableIds == updatedBooking.tableIds }
                        } ?: run {
                            timesPromotionsDurationState.selectedTableItemPosition =
                                availableTables.indexOfFirst { it.tableIds == bookingState.bookingTables }
                        }

                        // A missing match (indexOfFirst returns -1) falls back to the first entry,
                        // even when the list is empty.
                        if (timesPromotionsDurationState.selectedTableItemPosition < 0) {
                            timesPromotionsDurationState.selectedTableItemPosition = 0
                        }
                        if (timesPromotionsDurationState.selectedTableItemPosition == -1) {
                            bookingState.bookingTableTitle.value = "Tables required"
                            bookingState.bookingTable.value = ""
                        }
                    }

                    // This reports whether any table ended up selected for the walk-in search.
                    if (walkInBookingState.walkInBookingProcessOpen) {
                        walkInBookingState.setStateForAvailableTablesSearchCompleted(
                            timesPromotionsDurationState.selectedTables.isNotEmpty()
                        )
                    }
                }
                (availabilityRepository.availableTables as MutableStateFlow<Resource<IAvailableTables, String, String>>).value =
                    Resource.ApiResultIdle()
            }
        }
    }

    fun createBooking(provisionalBooking: ProvisionalBookingDto) {
        viewModelScope.launch {
            bookingRepository.createBooking(provisionalBooking).collectLatest { response ->
                when (response) {
                    is Resource.ApiResultSuccess -> {
                        // Only this path stores the created booking before the shared success
                        // handling.
                        storeCreatedBooking(response.data)
                        setUpdatedBookingItem(response.data)
                        resetDialogBookingTable()
                        uiState2.showProgressOverlayState.value = false
                        emitLiveDataResponse(BookingEvent.DisplayDiaryGroups)
                        // When payments are due to open after fetching payments, the full booking
                        // form stays open and customer and booking state are kept.
                        if (!paymentState.shouldOpenPaymentsAfterFetchingPayments.value) {
                            uiState2.showCreateFullBooking.value = false
                            resetCustomerAndBookingState()
                            reloadDiary(true)
                            uiState2.scrollToItem(bookingScrollPosition(response.data))
                            analyticsLogger.logEvent("completeBooking")
                        }
                    }
                    is Resource.ApiResultError -> {
                        uiState2.showProgressOverlayState.value = false
                        // The repository's error text is appended to a fixed prefix.
                        uiState2.setShowSnackbar("Error creating booking:${response.error} ", ResIdsPrimary.ERROR)
                    }
                    else -> {}
                }
            }
        }
    }

    private fun setupCreateBookingObserver() {
        viewModelScope.launch {
            bookingRepository.createBookingResult.collectLatest { response ->
                withContext(Dispatchers.Main) {
                    when (response) {
                        is Resource.ApiResultSuccess -> {
                            setUpdatedBookingItem(response.data)
                            resetDialogBookingTable()
                            uiState2.showProgressOverlayState.value = false
                            emitLiveDataResponse(BookingEvent.DisplayDiaryGroups)
                            if (!paymentState.shouldOpenPaymentsAfterFetchingPayments.value) {
                                uiState2.showCreateFullBooking.value = false
                                resetCustomerAndBookingState()
                                reloadDiary(true)
                                uiState2.scrollToItem(bookingScrollPosition(response.data))
                                analyticsLogger.logEvent("completeBooking")
                            }
                        }
                        is Resource.ApiResultUnauthorized -> {
                            // Tablets prompt for credentials with the server's message. Other
                            // devices retry with the stored username and its saved password.
                            if (mainScreenState.value.isTablet) {
                                uiState2.showCredentialsDialog.value = response.message
                            } else {
                                reauthenticate(
                                    credentialsStore.username,
                                    credentialsStore.getPassword(credentialsStore.username)
                                )
                            }
                        }
                        is Resource.ApiResultError -> {
                            uiState2.setShowSnackbar(response.error, ResIdsPrimary.ERROR)
                            uiState2.showProgressOverlayState.value = false
                        }
                        else -> {}
                    }
                }
            }
        }
    }

    fun createBookingForWalkin(provisionalBooking: ProvisionalBookingDto) {
        viewModelScope.launch {
            bookingRepository.createBooking(provisionalBooking).collectLatest { response ->
                if (response is Resource.ApiResultSuccess) {
                    withContext(Dispatchers.Main) {
                        uiState2.showProgressOverlayState.value = false
                        // Booking state is cleared before the new booking becomes the updated
                        // item, so the updated item is not wiped.
                        clearBookingState()
                        setUpdatedBookingItem(response.data)
                        resetDialogBookingTable()
                        resetCustomerAndBookingState()
                        reloadDiary(true)
                        analyticsLogger.logEvent("seatWalkin")
                    }
                }
            }
        }
    }

    fun createBookingRDManager(provisionalBooking: ProvisionalBookingDto) {
        viewModelScope.launch {
            bookingRepository.createBooking(provisionalBooking).collectLatest { response ->
                if (response is Resource.ApiResultSuccess) {
                    // With a customer, the customer is attached to the new booking. Without one,
                    // only the dialog table is reset.
                    provisionalBooking.customer?.let { customer ->
                        attachCustomerToBooking(
                            customer,
                            BookingItemDto(response.data),
                            BookingItemDto(response.data)
                        )
                    } ?: run {
                        resetDialogBookingTable()
                    }
                    uiState2.scrollToItem(bookingScrollPosition(response.data))
                    analyticsLogger.logEvent("completeBooking")
                }
            }
        }
    }

}
