/*
 * Holds one shared composable lambda that draws the white drawer icon from app icon resources, so
 * layouts can pass the same instance as a slot.
 */
package ui.composables

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import app.model.status.IconRes

object CompactBookingLayoutSingletons{
    val drawerIconLambda: @Composable () -> Unit = {
        Icon(
            painter = painterResource(IconRes.drawerIcon),
            contentDescription = "Drawer Icon",
            tint = Color.White
        )
    }
}
