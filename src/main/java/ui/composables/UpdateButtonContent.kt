/*
 * Draws the "Update" button label at 18sp. It is white when highlighted and in the disabled colour
 * otherwise.
 */
package ui.composables

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.sp
import app.model.status.ResIdsPrimary

internal class UpdateButtonContent(private val highlighted: Boolean) {
    /**
     * The RowScope receiver means this can only be called inside row-scoped content, such as a
     * button's content lambda.
     */
    @Composable
    fun RowScope.drawButtonContent() {
        Text(
            text = "Update",
            fontSize = 18.sp,
            style = TextStyle(
                color = if (highlighted) Color.White else colorResource(ResIdsPrimary.disabledColor)
            )
        )
    }
}
