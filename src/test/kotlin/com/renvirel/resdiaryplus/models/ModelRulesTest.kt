/*
 * Checks the booking models and booking-process state models one rule per test. The rules cover
 * which tables a TableSelectionModel marks restricted, what a payment update request keeps, how
 * edited customers and bookings are rebuilt, and how a move request's time is serialized. Each
 * test builds its model directly, drives it with the calls a screen would make, and asserts on the
 * fields or the `.value` holders those calls set. The JVM default Locale is the only global state
 * touched, and it is restored after use. SideNavigationStateTest separately checks the numeric
 * visibility codes of the side navigation model.
 */
package com.renvirel.resdiaryplus.models

import com.renvirel.resdiaryplus.models.bookings.AvailableTable
import app.model.booking.BookingDetails
import com.renvirel.resdiaryplus.models.bookings.BrokenRule
import com.renvirel.resdiaryplus.models.bookings.BookingItem
import com.renvirel.resdiaryplus.models.bookings.CreatedBookingItemDto
import com.renvirel.resdiaryplus.models.bookings.Customer
import com.renvirel.resdiaryplus.models.bookings.CustomerCustomField
import com.renvirel.resdiaryplus.models.bookings.MoveBookingRequest
import com.renvirel.resdiaryplus.models.bookings.TableSelectionModel
import com.renvirel.resdiaryplus.models.paymentsAndExtras.PaymentPaymentsModel
import com.renvirel.resdiaryplus.models.paymentsAndExtras.PaymentsBookingExtrasModel
import com.renvirel.resdiaryplus.models.paymentsAndExtras.PaymentsManualDepositsModel
import com.renvirel.resdiaryplus.models.paymentsAndExtras.UpdatePaymentRequestWithoutCharge
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** Rules the booking models hold when tables are offered and payments are sent. */
class ModelRulesTest {
    /**
     * One rule whose second argument is false is enough to restrict the table, even beside an
     * overridable rule. The warning shows only that rule's description, while brokenRulesCount
     * still counts both rules.
     */
    @Test fun aTableWithARuleThatCannotBeOverriddenIsRestricted() {
        val table = AvailableTable("12 Window", listOf(12), 4,
            listOf(BrokenRule("Over capacity", true), BrokenRule("Table closed", false)))
        val selection = TableSelectionModel(table)
        assertTrue(selection.restricted)
        assertEquals("12", selection.tableNumber.value)
        assertEquals("Table closed", selection.warningDescription.value)
        assertEquals(2, selection.brokenRulesCount)
    }

    /**
     * With only an overridable rule the table is free, and the warning is the empty string rather
     * than null.
     */
    @Test fun overridableRulesLeaveTheTableFree() {
        val selection = TableSelectionModel(AvailableTable("3", listOf(3), 2, listOf(BrokenRule("Over capacity", true))))
        assertFalse(selection.restricted)
        assertEquals("", selection.warningDescription.value)
    }

    /**
     * generateRequest drops the second extra, which was built with 0 as its second argument, and
     * keeps extra 1. It also turns chargePayment off on the payment even though the input asked
     * for a charge. The deposit's text comes out in the descriptions field.
     */
    @Test fun paymentRequestDropsUntakenExtrasAndChargesNothing() {
        val request = UpdatePaymentRequestWithoutCharge().generateRequest(
            listOf(PaymentsManualDepositsModel(7, 20.0, "Deposit")),
            listOf(PaymentsBookingExtrasModel(1, 2, 5.0), PaymentsBookingExtrasModel(2, 0, 9.0)),
            listOf(PaymentPaymentsModel(3, 30.0, "Card", chargePayment = true)),
            "tok", false, 0.0)
        assertEquals(listOf(1), request.bookingExtras.map { it.extraId })
        // single() also fails the test unless exactly one payment came through.
        assertFalse(request.payments.single().chargePayment)
        assertEquals("Deposit", request.manualDeposits.single().descriptions)
    }

    /**
     * The loaded customer has null mobile and phone codes, so generateCustomer fills both from its
     * second argument, 353 here.
     */
    @Test fun anEditedCustomerWithoutPhoneCodesIsSavedWithTheCountryCode() {
        val state = com.renvirel.resdiaryplus.models.stateModels.bookingProcess.EditCustomerDetailsStateModel()
        // generateCustomer rebuilds the customer from the populated state, so that state is set
        // first.
        state.setCustomerDetailsPopulatedState(Customer(id = 5, surname = "Byrne", mobilePhoneCode = null, phoneCode = null))
        val saved = state.generateCustomer("", 353)
        assertEquals(353, saved.mobilePhoneCode)
        assertEquals(353, saved.phoneCode)
    }

    /**
     * Compared as (number, value) pairs, so only those two properties of the custom field decide
     * the check.
     */
    @Test fun aLoadedCustomerKeepsItsCustomFields() {
        val state = com.renvirel.resdiaryplus.models.stateModels.bookingProcess.CustomerDetailsStateModel()
        state.setCustomerDetailsPopulatedState(Customer(id = 5, surname = "Byrne", customFields = listOf(CustomerCustomField(number = 2, value = "Nut allergy"))))
        assertEquals(listOf(2 to "Nut allergy"), state.generateCustomer("", 44).customFields.map { it.number to it.value })
    }

    /**
     * setEditBookingOptions puts the booking into updatedBookingItem. Raising partySize to 4 there
     * and calling updateStateForEditBookingOption makes that the new selectedBookingItem. With the
     * baseline now equal to the edit, the update button stays off. With no table joins chosen,
     * updateWithSelectedTableJoins falls back to the booking's own tableIds [5].
     */
    @Test fun aSavedEditIsTheNewBaselineForEditsAndTheTableFallback() {
        val state = com.renvirel.resdiaryplus.models.stateModels.bookingProcess.EditBookingStateModel()
        state.setEditBookingOptions(BookingItem(id = 9, partySize = 2, tableIds = listOf(5)).apply { bookedTableNumbers = listOf("5") })
        state.updatedBookingItem.value!!.partySize = 4
        state.updateStateForEditBookingOption()
        assertEquals(4, state.selectedBookingItem?.partySize)
        state.checkIfResetAndUpdateButtonsEnabled()
        assertFalse(state.updateButtonEnabled.value)
        state.updateWithSelectedTableJoins()
        assertEquals(listOf(5), state.updatedBookingItem.value!!.tableIds)
    }

    /**
     * A restricted table is selected and then replaced by an empty list. Continue must still be
     * enabled after choosing a slot with standard availability, which fails if the cleared table
     * still counts.
     */
    @Test fun clearedTablesNoLongerCountAsRestricted() {
        val state = com.renvirel.resdiaryplus.models.stateModels.bookingProcess.TimesPromotionsDurationStateModel()
        state.setSelectedTables(listOf(TableSelectionModel(AvailableTable("12", listOf(12), 4, listOf(BrokenRule("Table closed", false))))))
        state.setSelectedTables(emptyList())
        state.selectedTimeSlot = com.renvirel.resdiaryplus.models.availibilityTimeSlots.AvailabilityTimeSlotsModel(hasStandardAvailability = true)
        state.setStateForTimeSlotSelected(1, true, false, false, false)
        assertTrue(state.enableContinueButtonState.value)
    }

    /**
     * The cast picks the CreatedBookingItemDto constructor that takes a BookingDetails. The value
     * set by copy must survive that conversion, and the delta 0.0 demands an exact match.
     */
    @Test fun aCopiedBookingKeepsItsRewardsRedemption() {
        val booking = CreatedBookingItemDto(BookingItem(id = 9), null).copy(dcRewardsRedemption = 12.5)
        assertEquals(12.5, CreatedBookingItemDto(booking as BookingDetails).dcRewardsRedemption!!, 0.0)
    }

    /**
     * With an Arabic (Egypt) default locale, locale-sensitive formatting can produce non-ASCII
     * digits. The regex's \d only matches 0-9, so it demands an ASCII yyyy-MM-ddTHH:mm:ss value.
     * The hour itself depends on the JVM time zone and is not checked.
     */
    @Test fun aMovedBookingsTimeGoesOutInWesternDigitsWhateverTheDeviceLanguage() {
        val locale = java.util.Locale.getDefault()
        java.util.Locale.setDefault(java.util.Locale.forLanguageTag("ar-EG"))
        try {
            val json = kotlinx.serialization.json.Json.encodeToString(MoveBookingRequest.serializer(), MoveBookingRequest(visitDateTime = java.util.Date(0)))
            // The JSON is the failure message, so a mismatch shows what was produced.
            assertTrue(json, Regex("\"VisitDateTime\":\"\\d{4}-\\d{2}-\\d{2}T\\d{2}:\\d{2}:\\d{2}\"").containsMatchIn(json))
        } finally {
            // Restored in finally so later tests in the same JVM do not run under the changed
            // locale.
            java.util.Locale.setDefault(locale)
        }
    }
}

/** Which side-navigation button the bar shows: 0 none, 1 this panel's own button, 2 only the other one. */
class SideNavigationStateTest {
    /**
     * Bookings starts at 0. After setBookingVisibleState, bookings reads 1 and search reads 2.
     * After setSearchVisibleState, search reads 1. After setButtonsGoneState, search reads 0
     * again.
     */
    @Test fun eachPanelPrefersItsOwnButton() {
        val state = com.renvirel.resdiaryplus.models.stateModels.SideNavigationStateModel()
        assertEquals(0, state.visibilityStateForBookings)
        state.setBookingVisibleState()
        assertEquals(1, state.visibilityStateForBookings)
        assertEquals(2, state.visibilityStateForSearch)
        state.setSearchVisibleState()
        assertEquals(1, state.visibilityStateForSearch)
        state.setButtonsGoneState()
        assertEquals(0, state.visibilityStateForSearch)
    }
}
