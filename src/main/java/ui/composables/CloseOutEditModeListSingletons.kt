/*
 * Holds the close-out edit list's drawer icon, add-close-out label and delete-row icon as
 * composable lambdas in an object, so each lambda is created once and reused as slot content.
 */
package ui.composables

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.sp
import app.model.status.IconRes

object CloseOutEditModeListSingletons {
    /**
     * A Color.Unspecified tint draws the painter in its own colors instead of recoloring it.
     */
    val drawerIconContent: @Composable () -> Unit = {
        Icon(
            painter = painterResource(IconRes.drawerIcon),
            contentDescription = "Drawer Icon",
            tint = Color.Unspecified
        )
    }

    /**
     * The RowScope receiver lets this fill slots typed RowScope.() -> Unit, such as a Material
     * Button's content.
     */
    val addCloseOutButtonContent: @Composable RowScope.() -> Unit = {
        Text(
            text = "Add close out",
            color = Color.White,
            fontSize = 18.sp
        )
    }

    val deleteRowButtonContent: @Composable RowScope.() -> Unit = {
        Icon(
            painter = painterResource(IconRes.deleteRowIcon),
            contentDescription = "Delete row button",
            tint = Color.White
        )
    }
}
