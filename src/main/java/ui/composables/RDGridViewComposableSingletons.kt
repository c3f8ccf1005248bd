/*
 * Holds three fixed composable lambdas that each draw one short black 12sp text label, for callers
 * that take RowScope content.
 */
package ui.composables

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.sp

/**
 * Because this is an object, each lambda is created once, and every reader of a field gets that
 * same instance.
 */
internal object RDGridViewComposableSingletons {
    val lambda1: @Composable RowScope.() -> Unit = {
        Text(text = "-", style = TextStyle(color = Color.Black, fontSize = 12.sp))
    }

    val lambda2: @Composable RowScope.() -> Unit = {
        Text(text = "+", style = TextStyle(color = Color.Black, fontSize = 12.sp))
    }

    val lambda3: @Composable RowScope.() -> Unit = {
        Text(text = "OK", style = TextStyle(color = Color.Black, fontSize = 12.sp))
    }
}
