/*
 * Shows the current value of a shared string state as white text inside a row.
 */
package ui.composables

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color

class CustomerButtonContent(
    private val emailText: MutableState<String>,
) {

    @Composable
    fun Content(
        scope: RowScope,
    ) {
        // Reading emailText.value subscribes this composable, so it recomposes whenever that state
        // changes.
        Text(
            text = emailText.value,
            color = Color.White,
        )
    }
}
