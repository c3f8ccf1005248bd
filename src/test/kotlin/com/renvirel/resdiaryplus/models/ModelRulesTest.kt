package com.renvirel.resdiaryplus.models

import com.renvirel.resdiaryplus.models.bookings.AvailableTable
import com.renvirel.resdiaryplus.models.bookings.BrokenRule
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
    @Test fun aTableWithARuleThatCannotBeOverriddenIsRestricted() {
        val table = AvailableTable("12 Window", listOf(12), 4,
            listOf(BrokenRule("Over capacity", true), BrokenRule("Table closed", false)))
        val selection = TableSelectionModel(table)
        assertTrue(selection.restricted)
        assertEquals("12", selection.tableNumber.value)
        assertEquals("Table closed", selection.warningDescription.value)
        assertEquals(2, selection.brokenRulesCount)
    }

    @Test fun overridableRulesLeaveTheTableFree() {
        val selection = TableSelectionModel(AvailableTable("3", listOf(3), 2, listOf(BrokenRule("Over capacity", true))))
        assertFalse(selection.restricted)
        assertEquals("", selection.warningDescription.value)
    }

    @Test fun paymentRequestDropsUntakenExtrasAndChargesNothing() {
        val request = UpdatePaymentRequestWithoutCharge().generateRequest(
            listOf(PaymentsManualDepositsModel(7, 20.0, "Deposit")),
            listOf(PaymentsBookingExtrasModel(1, 2, 5.0), PaymentsBookingExtrasModel(2, 0, 9.0)),
            listOf(PaymentPaymentsModel(3, 30.0, "Card", chargePayment = true)),
            "tok", false, 0.0)
        assertEquals(listOf(1), request.bookingExtras.map { it.extraId })
        assertFalse(request.payments.single().chargePayment)
        assertEquals("Deposit", request.manualDeposits.single().descriptions)
    }
}
