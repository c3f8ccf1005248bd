/*
 * Holds fixed composable content for a close-out reminder dialog: a drawer icon and the labels
 * "Discard" and "Apply". Each piece is a lambda kept in its own object, and the companion wraps
 * each lambda once with composableLambdaInstance. Callers read the companion fields, so the
 * wrappers are built when the companion first loads and are then shared.
 */
package ui.composables

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.sp
import app.model.status.IconRes
import androidx.compose.ui.graphics.Color

internal class CloseOutReminderDialogSingletons {
    companion object {
        val instance = CloseOutReminderDialogSingletons()

        val drawerIconLambda = composableLambdaInstance(-2090273198, false, DrawerIconLambda.instance)
        val discardButtonLambda = composableLambdaInstance(-763200901, false, DiscardButtonLambda.instance)
        val applyButtonLambda = composableLambdaInstance(-1058744270, false, ApplyButtonLambda.instance)
    }

    //lambda-1
    private object DrawerIconLambda {
        /**
         * Color.Unspecified as the tint leaves the drawer icon in its own drawing colors rather
         * than recoloring it.
         */
        val instance: @Composable () -> Unit = {
            Icon(painter = painterResource(IconRes.ic_drawer), contentDescription = "Drawer Icon",
                tint = Color.Unspecified)
        }
    }

    object DiscardButtonLambda {
        /**
         * The RowScope receiver lets this label be passed where row content is expected. The Apply
         * label below is the same apart from its text.
         */
        val instance: @Composable RowScope.() -> Unit = {
            Text(
                text = "Discard",
                color = Color.White,
                fontSize = 18.sp
            )
        }
    }

    object ApplyButtonLambda {
        val instance: @Composable RowScope.() -> Unit = {
            Text(
                text = "Apply",
                color = Color.White,
                fontSize = 18.sp
            )
        }
    }
}
