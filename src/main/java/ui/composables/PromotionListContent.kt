/*
 * Shows the promotion list for a time slot, inset by the given padding, and clears the shared
 * visibility flag once a promotion is picked.
 */
package ui.composables

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import app.booking.model.BookingLimit
import app.bookings.viewstate.TimeSlotState

class PromotionListContent(
    private val timeSlotState: TimeSlotState,
    private val onPromotionSelected: (BookingLimit, Int) -> Unit,
    private val isPromotionListVisible: MutableState<Boolean>,
) {
    @Composable
    fun render(padding: PaddingValues) {
        // On a pick, the promotion and its index go to the caller first. The visibility flag is
        // set to false only after that call returns, so a throwing callback leaves it set.
        PromotionsListComposable(
            modifier = Modifier.padding(padding),
            timeSlotState = timeSlotState,
            onSelect = { promotion, index ->
                onPromotionSelected(promotion, index)
                isPromotionListVisible.value = false
            }
        )
    }
}
