/*
 * Draws a fixed label as centred, full-width, 14sp text in a colour taken from a resource.
 */
package ui.composables

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import app.model.status.ColorRes

internal class ServiceAreaLabelContent(private val label: String) {

    @Composable
    fun renderLabel() {
        // colorResource resolves ColorRes.menuItemText during composition, so renderLabel must run
        // inside a composable.
        Text(
            modifier = Modifier.fillMaxWidth(),
            text = label,
            fontSize = 14.sp,
            textAlign = TextAlign.Center,
            color = colorResource(ColorRes.menuItemText)
        )
    }
}
