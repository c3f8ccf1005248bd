/*
 * Lays out the promotion picker used while editing a booking. It is a scaffold with the
 * edit-booking sub bar on top and the promotions list for the given time slot state as its body. A
 * chosen promotion goes straight to onPromotionSelected with its limit and duration position. The
 * bar's back button only sets infoVisible's target state to false, so anything animating on that
 * state starts hiding.
 */
package ui.composables

import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import app.booking.model.BookingLimit
import app.bookings.viewstate.TimeSlotState
import app.model.status.ColorRes
import com.renvirel.resdiaryplus.models.stateModels.bookingProcess.TimesPromotionsDurationStateModel

@Composable
fun RDManagerEditBookingPromotionComposable(
    timeSlotState: TimeSlotState = TimesPromotionsDurationStateModel(),
    onPromotionSelected: (limit: BookingLimit, durationPosition: Int) -> Unit = { _, _ -> },
    infoVisible: MutableTransitionState<Boolean> = MutableTransitionState(false),
) {
    Scaffold(topBar = { RDManagerEditBookingSubTopBarComposable { infoVisible.targetState = false } },
        containerColor = colorResource(ColorRes.LBackGroundColor),
        content = { padding ->
            PromotionsListComposable(
                modifier = Modifier.padding(padding),
                timeSlotState = timeSlotState,
                onSelect = onPromotionSelected
            )
        })
}
