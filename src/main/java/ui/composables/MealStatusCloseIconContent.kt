/*
 * Draws the meal status dialog's close icon from the secondary close icon resource. It applies no
 * tint and gives a fixed content description for accessibility services.
 */
package ui.composables

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import app.model.status.ResIdsSecondary
import androidx.compose.ui.graphics.Color

internal object MealStatusCloseIconContent {
    @Composable
    fun render() {
        Icon(
            painter = painterResource(id = ResIdsSecondary.closeIcon),
            contentDescription = "close reassign table",
            tint = Color.Unspecified,
        )
    }
}
