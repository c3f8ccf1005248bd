/*
 * Ignores the completion cause; on any outcome it selects and logs the grid view, then closes the
 * compact booking panel.
 */
package ui.composables

import app.main.MainViewModel
import app.model.status.MealStatus

class ServiceSaveErrorHandler(private val viewModel: MainViewModel) : (Throwable?) -> Unit {
    override fun invoke(throwable: Throwable?) {
        viewModel.selectView(MealStatus.gridView)
        viewModel.logClick(MealStatus.gridView)
        viewModel.closeCompactBookingPanel()
    }
}
