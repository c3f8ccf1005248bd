/*
 * Holds three composable lambdas, each created once in this object and shared, that supply an
 * untinted close icon and the white Discard and Confirm labels used as button content.
 */
package ui.composables

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.sp
import com.renvirel.resdiaryplus.R
import androidx.compose.ui.graphics.Color

object ManagerEditBookingSingletons {

    /**
     * Color.Unspecified turns tinting off, so the drawable keeps its own colors.
     */
    val cancellationCloseIconLambda: @Composable () -> Unit = {
        Icon(
            painter = painterResource(R.drawable.ic_close_edit_booking),
            contentDescription = "close cancellation reason button",
            tint = Color.Unspecified
        )
    }

    /**
     * The RowScope receiver matches the content slot of Material buttons, so this lambda can be
     * passed directly as a button's content; it draws white 18 sp text.
     */
    val discardButtonLambda: @Composable RowScope.() -> Unit = {
        Text(
            text = "Discard",
            style = TextStyle(color = Color.White, fontSize = 18.sp)
        )
    }

    /**
     * Uses the same style as Discard, declared as its own copy.
     */
    val confirmButtonLambda: @Composable RowScope.() -> Unit = {
        Text(
            text = "Confirm",
            style = TextStyle(color = Color.White, fontSize = 18.sp)
        )
    }
}
