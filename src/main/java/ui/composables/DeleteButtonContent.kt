/*
 * Button content that draws the delete icon from resources in white, with "delete closeout" as its
 * content description. Its body is the same as DeleteIconContent.
 */
package ui.composables

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import app.model.status.ResIdsSecondary

/**
 * The RowScope receiver lets this lambda be passed straight into a Button content slot.
 */
val DeleteButtonContent: @Composable RowScope.() -> Unit = {
    Icon(
        painterResource(ResIdsSecondary.deleteIcon),
        ("delete closeout"),
        tint = Color.White
    )
}
