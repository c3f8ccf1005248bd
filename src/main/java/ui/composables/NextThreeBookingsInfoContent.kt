/*
 * Draws the next-three-bookings icon from a drawable resource and reads the view model's
 * showNextThreeBookingsState during composition.
 */
package ui.composables

import app.model.status.ResIdsSecondary
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import app.main.MainViewModel

class NextThreeBookingsInfoContent(
    private val mainViewModel: MainViewModel
) {
    @Composable
    fun content() {
        // An unspecified tint keeps the drawable's own colours instead of recolouring it.
        val tint = Color.Unspecified
        // Reading the state's value here subscribes this composable to it, so toggling the state
        // recomposes the icon.
        val painter =
            if (mainViewModel.uiState.showNextThreeBookingsState.value) painterResource(
                ResIdsSecondary.NEXT_THREE_BOOKINGS
            ) else painterResource(ResIdsSecondary.NEXT_THREE_BOOKINGS);
        Icon(
            painter = painter,
            contentDescription = "Show Table Plan Info",
            tint = tint
        )
    }
}
