/*
 * Holds the close icon and the confirm button label for the table reassignment editor. The close
 * icon keeps its drawable colors, and the label is white 18 sp text.
 */
package ui.composables

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.sp
import app.model.status.ResIdsSecondary

object RDManagerEditTablesComposables {
    val closeReassignLambda = @Composable {
        Icon(
            painter = painterResource(ResIdsSecondary.closeIcon),
            contentDescription = "close reasign table",
            tint = Color.Unspecified
        )
    }

    /**
     * Typed as a RowScope extension so it can fill a row-scoped content slot, such as a Material
     * button's content.
     */
    val confirmButtonLambda: @Composable RowScope.() -> Unit = {
        Text(
            "Confirm update",
            color = Color.White,
            style = TextStyle(fontSize = 18.sp)
        )
    }
}
