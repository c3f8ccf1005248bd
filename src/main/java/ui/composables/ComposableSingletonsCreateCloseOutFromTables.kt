/*
 * Holds two icon-drawing composable lambdas, each created once and reused from an object field;
 * both load painters from ResIdsSecondary, and the tick box takes a RowScope receiver for Row
 * content slots.
 */
package ui.composables

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.model.status.ResIdsSecondary

object ComposableSingletonsCreateCloseOutFromTables {

    /**
     * Color.Unspecified draws the drawer painter in its own colors instead of the default content
     * tint.
     */
    @JvmField
    val drawerIconLambda: @Composable () -> Unit = {
        Icon(
            painter = painterResource(ResIdsSecondary.drawerIcon),
            contentDescription = "Drawer Icon",
            tint = Color.Unspecified
        )
    }

    // Tint is left at the Icon default
    @JvmField
    val tickBoxLambda: @Composable RowScope.() -> Unit = {
        Icon(
            painter = painterResource(ResIdsSecondary.tickBox),
            contentDescription = "Tick box",
            modifier = Modifier.width(20f.dp).height(20f.dp)
        )
    }
}
