/*
 * Keeps one reusable composable lambda that draws the sync icon from ResIdsSecondary in white.
 */
package ui.composables

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import app.model.status.ResIdsSecondary

object SideNavBarLayoutComposables {

    @JvmField
    val syncButtonLambda: @Composable () -> Unit = {
        val tintColor = Color.White

        // Icon with tint applied
        Icon(
            painter = painterResource(ResIdsSecondary.syncIcon),
            contentDescription = "sync button",
            tint = tintColor
        )
    }
}
