/*
 * No-argument callback; each invocation calls the view model's
 * onTablePlanDropEventBookingItemComposable through dropBookingItem.
 */
package ui.composables

import app.main.MainViewModel

class DropBookingItemAction(private val viewModel: MainViewModel) : () -> Unit {
    override fun invoke() {
        dropBookingItem()
    }

    fun dropBookingItem() {
        viewModel.onTablePlanDropEventBookingItemComposable()
    }
}
