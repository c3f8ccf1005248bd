/*
 * Holds fixed-text label content for two button slots, cancel and save, each drawn inside a
 * RowScope.
 */
package ui.composables

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

object AddBookingExtrasLambdas {

    val cancelButtonLambda: @Composable RowScope.() -> Unit = {
        Text(text = "CANCEL")
    }

    val saveButtonLambda: @Composable RowScope.() -> Unit = {
        Text(text = "SAVE")
    }
}
