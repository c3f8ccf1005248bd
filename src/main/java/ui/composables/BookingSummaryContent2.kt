package ui.composables

import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.main.MainViewModel
import com.renvirel.resdiaryplus.resources.BookingSummarySelectedOption
import androidx.compose.animation.core.MutableTransitionState

// Fixed-size box holding the booking summary option picker.
class BookingSummaryContent2(
    private val summaryOptions: MutableTransitionState<BookingSummarySelectedOption>,
    private val mainViewModel: MainViewModel
) {
    @Composable
    fun content() {
        // Size is fixed at 530 by 300 dp whatever the content. The height and width are applied
        // after imePadding.
        Box(
            modifier = Modifier.imePadding()
                .height(300.dp)
                .width(530.dp)
        ) {
            // Notes are read from uiState each time this composes. Edits go back to mainViewModel
            // through UpdateNotesOrRoomNumberFunction.
            editBookingNotesComposable(
                summaryOptions,
                notes = mainViewModel.uiState.bookingSummarySelectedOptionText,
                onNotesChanged = UpdateNotesOrRoomNumberFunction(mainViewModel),
            )
        }
    }
}
