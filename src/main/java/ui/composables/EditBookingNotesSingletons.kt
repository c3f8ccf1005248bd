package ui.composables

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * Both labels are fixed text rather than string resources, and share one colour from Color.b.
 */
object EditBookingNotesSingletons {

    // Content of the dismiss button
    val dismissButtonContent: @Composable RowScope.() -> Unit = {
        Text(
            text = "Dismiss",
            color = Color.White
        )
    }

    // Content of the update button
    val updateButtonContent: @Composable RowScope.() -> Unit = {
        Text(
            text = "Update",
            color = Color.White
        )
    }
}
