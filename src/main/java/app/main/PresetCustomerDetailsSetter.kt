package app.main

import com.renvirel.resdiaryplus.resources.CompactBookingProcessPage
import java.util.Date

internal class PresetCustomerDetailsSetter(
    private val viewModel: MainViewModel,
    private val date: Date,
    private val maxDiners: Int,
    private val tableCapacity: Int,
) {

    suspend operator fun invoke() {
        viewModel.compactBookingState.page = CompactBookingProcessPage.NUMBER_OF_DINERS
        // Diner choices run from 1 to maxDiners, so maxDiners = 4 gives [1, 2, 3, 4]. A maxDiners below 1 gives
        // an empty list.
        viewModel.dinerState.setCustomerDetailsInitialState(
            date,
            (1..maxDiners).toList(),
            tableCapacity,
            true,
        )
    }
}
