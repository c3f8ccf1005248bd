/*
 * Holds a shared composable lambda for a top bar row slot that shows a centred heading.
 */
package ui.composables

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.sp
import androidx.compose.ui.text.TextStyle

object ServiceModalListSingletons{
    val serviceTimeTopBarLambda: @Composable RowScope.() -> Unit = {
        Box(modifier = Modifier.fillMaxWidth()
        ) {
            // The Box fills the row width, so centring the text inside it centres the heading on
            // the whole bar.
            Text(modifier = Modifier.align(Alignment.Center),
                text = "Service Time",
                style = TextStyle(
                    fontSize = 16.sp))

        }
    }
}
