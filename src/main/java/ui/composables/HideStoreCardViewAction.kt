/*
 * Hides the store-card view by writing false to its value in the store-card display state.
 */
package ui.composables

import app.main.MainViewModel

class HideStoreCardViewAction(
    private val viewModel: MainViewModel
) : Function0<Unit> {
    override fun invoke() {
        viewModel.storeCardDisplayState.showStoreCardView.value = false
    }
}
