/*
 * Adapts the view model's table-selection handler into a plain (TableSelectionModel, Int) function
 * value that UI code can take as a callback. Both invoke and the named method forward the
 * selection and index unchanged.
 */
package ui.composables

import app.main.MainViewModel
import com.renvirel.resdiaryplus.models.bookings.TableSelectionModel

class BookingProcessTableSelectedRef(
    private val viewModel: MainViewModel
) : (TableSelectionModel, Int) -> Unit {

    override fun invoke(selection: TableSelectionModel, index: Int) =
        callBookingProcessTableSelected(selection, index)

    fun callBookingProcessTableSelected(selection: TableSelectionModel, index: Int) =
        viewModel.bookingProcessTableSelected(selection, index)
}
