/*
 * Exposes the view model's card charge call as a no-argument function, usable wherever a () ->
 * Unit is expected.
 */
package ui.composables

import app.main.MainViewModel

class ChargeCardRef(
    private val viewModel: MainViewModel
) : Function0<Unit> {
    fun callChargeCard() {
        return viewModel.chargeCard()
    }

    override fun invoke() {
        callChargeCard()
    }
}
