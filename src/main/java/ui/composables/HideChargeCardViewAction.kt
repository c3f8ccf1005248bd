/*
 * Hides the charge-card view by writing false to its value in the store-card display state.
 */
package ui.composables

import app.main.MainViewModel

class HideChargeCardViewAction(
    private val viewModel: MainViewModel
) : Function0<Unit> {
    override fun invoke() {
        viewModel.storeCardDisplayState.showChargeCardView.value = false
    }
}
