package ui.composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * Custom [ModalBottomSheet] with rounded corners that places its content in a column.
 * @param sheetState the [SheetState] of the bottom sheet.
 * @param onDismiss the action to perform after dismissing the composable.
 * @param showState the visibility-definition of this composable; set to false on dismiss.
 * @param content the content to display within the composable.
 */
@Composable
@OptIn(ExperimentalMaterial3Api::class)
fun BottomSheetModalComposable(
    sheetState: SheetState = rememberModalBottomSheetState(),
    onDismiss: () -> Unit = {},
    showState: MutableState<Boolean> = mutableStateOf(false),
    content: @Composable () -> Unit = {}
) {
    // Keyed on showState and onDismiss so the sheet gets the same dismiss lambda across
    // recompositions until either input changes.
    val dismiss: () -> Unit = remember(showState, onDismiss) {
        {
            // The flag is cleared before onDismiss runs, so onDismiss already sees showState as
            // false.
            showState.value = false
            onDismiss()
        }
    }

    ModalBottomSheet(
        onDismissRequest = dismiss,
        sheetState = sheetState,
        shape = RoundedCornerShape(30.dp),
        containerColor = Color.White
    ) {
        // Bottom padding equals the navigation bar inset, keeping content above the system
        // navigation bar.
        Column(
            modifier = Modifier
                .padding(bottom = WindowInsets.navigationBars.asPaddingValues().calculateBottomPadding()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            content()
        }
    }
}
