package ui.composables

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import t0.q0_2

/**
 * Both labels are fixed text rather than string resources, and share one colour from q0_2.b.
 */
object EditBookingNotesSingletons {

    // Content of the dismiss button
    val dismissButtonContent: @Composable RowScope.() -> Unit = {
        Text(
            text = "Dismiss",
            color = q0_2.b.k()
        )
    }

    // Content of the update button
    val updateButtonContent: @Composable RowScope.() -> Unit = {
        Text(
            text = "Update",
            color = q0_2.b.k()
        )
    }
}
