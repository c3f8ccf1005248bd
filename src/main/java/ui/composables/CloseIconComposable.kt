/*
 * Draws the close-reassign-table icon from a secondary resource id; the unspecified tint keeps the
 * image's own colours.
 */
package ui.composables

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import app.model.status.ResIdsSecondary

/**
 * Icon that closes the table reassignment.
 */
object CloseIconComposable {
    @Composable
    fun renderCloseIcon() {
        Icon(
            painter = painterResource(ResIdsSecondary.closeReassignTable),
            contentDescription = "close reassign table",
            tint = Color.Unspecified
        )
    }
}
