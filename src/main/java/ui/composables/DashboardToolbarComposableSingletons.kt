/*
 * Holds composable lambdas for the dashboard toolbar as fields of one object, so each lambda is
 * built once and the same instance goes to every caller. Three of them draw drawable icons and one
 * draws white 18sp label text.
 */
package ui.composables

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import androidx.compose.ui.graphics.Color
import com.renvirel.resdiaryplus.R

internal object DashboardToolbarComposableSingletons {

    val drawerIcon: @Composable (() -> Unit) = @Composable {
        // Color.Unspecified turns tinting off, so the drawable is drawn in its own colours rather
        // than the surrounding content colour.
        Icon(
            painter = painterResource(R.drawable.ic_drawer),
            contentDescription = "Drawer Icon",
            tint = Color.Unspecified
        )
    }

    /**
     * The RowScope receiver lets this lambda be passed straight into a slot of that type, such as
     * the content of a material Button.
     */
    val applyButton: @Composable (RowScope.() -> Unit) = @Composable {
        Text(
            text = "Apply Changes",
            color = Color.White,
            fontSize = 18.sp
        )
    }

    val actionIcon: @Composable (() -> Unit) = @Composable {
        Icon(
            painter = painterResource(R.drawable.ic_action),
            contentDescription = stringResource(R.string.action_description),
            tint = Color.Unspecified
        )
    }

    val closeIcon: @Composable (() -> Unit) = @Composable {
        Icon(
            painter = painterResource(R.drawable.ic_close),
            contentDescription = stringResource(R.string.close_description),
            tint = Color.Unspecified
        )
    }

}
