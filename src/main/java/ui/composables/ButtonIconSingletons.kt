/*
 * Builds one icon composable once and hands back that same lambda from getButtonContent to every
 * caller, for use as button content; unspecified tint keeps the drawable's own colors.
 */
package ui.composables

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import app.model.status.IconRes

object ButtonIconSingletons {


    private val buttonContent: @Composable (RowScope.() -> Unit) = {
        Icon(
            painter = painterResource(IconRes.buttonIcon), contentDescription = "",
            tint = Color.Unspecified
        )
    }

    fun getButtonContent(): @Composable (RowScope.() -> Unit) {
        return buttonContent
    }
}
