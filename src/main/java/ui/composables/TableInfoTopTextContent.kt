/*
 * Draws the top-text toggle icon and picks the visible or the hidden drawable from the view
 * model's showTopTextState.
 */
package ui.composables

import app.model.status.ResIdsSecondary
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import app.main.MainViewModel

class TableInfoTopTextContent(
    private val mainViewModel: MainViewModel
) {
    @Composable
    fun content() {
        // An unspecified tint draws each drawable in its own colours.
        val tint = Color.Unspecified
        // The value is read during composition, so flipping the state recomposes this icon; true
        // gives TOP_TEXT_VISIBLE and false gives TOP_TEXT_HIDDEN.
        val painter =
            if (mainViewModel.uiState.showTopTextState.value) painterResource(
                ResIdsSecondary.TOP_TEXT_VISIBLE
            ) else painterResource(ResIdsSecondary.TOP_TEXT_HIDDEN);
        Icon(
            painter = painter,
            contentDescription = "Show Table Plan Info",
            tint = tint
        )
    }
}
