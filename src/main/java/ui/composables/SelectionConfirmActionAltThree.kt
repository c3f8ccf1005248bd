package ui.composables

import app.model.booking.Booking
import b0.m0_2
import w.T_2

internal class SelectionConfirmActionAltThree(
    private val selected: m0_2<Booking?>,
    private val pending: m0_2<Booking?>,
    private val flagA: T_2<Boolean>,
    private val flagB: T_2<Boolean>
) : () -> Unit {

    override fun invoke() {
        // selected takes pending as is, so a null pending clears it. Both flags are set true
        // afterwards.
        selected.value = pending.value
        flagA.f(true)
        flagB.f(true)
    }
}
