/*
 * A RowScope composable that shows the fixed title "Change Restaurant" in 16sp text, centered
 * across the full row width.
 */
package ui.composables

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.sp

/**
 * The Box fills the row's width, so Alignment.Center centers the text across the whole row rather
 * than only within the text's own width.
 */
val RestaurantTitleBar: @Composable RowScope.() -> Unit = {
    Box(modifier = Modifier.fillMaxWidth()) {
        // Modifier.align here comes from the enclosing BoxScope, not from the RowScope receiver.
        Text(
            "Change Restaurant",
            modifier = Modifier.align(Alignment.Center),
            style = TextStyle(fontSize = 16.sp)
        )
    }
}
