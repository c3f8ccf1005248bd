package ui.composables

import app.model.booking.Booking
import b0.m0_2
import w.T_2

internal class SelectionConfirmActionAltTwo(
    private val selected: m0_2<Booking?>,
    private val pending: m0_2<Booking?>,
    private val flagA: T_2<Boolean>,
    private val flagB: T_2<Boolean>
) : () -> Unit {

    override fun invoke() {
        // pending is copied into selected, so a null pending clears it. pending is left untouched.
        selected.value = pending.value
        flagA.f(true)
        flagB.f(true)
    }
}
