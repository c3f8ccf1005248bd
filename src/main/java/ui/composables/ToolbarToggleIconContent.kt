/*
 * Draws a toolbar icon that switches between the visible and hidden drawables according to the
 * shared visible state.
 */
package ui.composables

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.model.status.IconRes
import app.model.status.StringRes

internal class ToolbarToggleIconContent(private val visible: MutableState<Boolean>) {
    @Composable
    fun renderContent() {
        // Reading visible.value during composition makes the icon recompose when the state flips.
        // Color.Unspecified leaves the drawable's own colours untinted.
        Icon(
            painter = painterResource(
                if (visible.value) IconRes.visibleIcon
                else IconRes.hiddenIcon
            ),
            contentDescription = stringResource(StringRes.toggleIcon),
            tint = Color.Unspecified
        )
    }
}
