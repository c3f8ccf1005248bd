package app.main

import com.renvirel.resdiaryplus.resources.CompactBookingProcessPage
import java.util.Date

internal class PresetCustomerDetailsSetter(
    private val viewModel: MainViewModel,
    private val date: Date,
    private val from: Int,
    private val to: Int,
) {

    suspend operator fun invoke() {
        viewModel.compactBookingState.page = CompactBookingProcessPage.NUMBER_OF_DINERS
        // Diner choices run from 1 to from, so from = 4 gives [1, 2, 3, 4]. A from below 1 gives
        // an empty list.
        viewModel.dinerState.setCustomerDetailsInitialState(
            date,
            (1..from).toList(),
            to,
            true,
        )
    }
}
