/*
 * Holds two shared composable lambdas: a white 16sp text label read from the house string
 * resource, and the close icon.
 */
package ui.composables

import com.renvirel.resdiaryplus.R
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp

object ComposableSingletons {

    val iconComposable: @Composable () -> Unit = {
        Text(
            text = stringResource(id = R.string.house),
            color = Color.White,
            fontSize = 16.sp
        )
    }

    /**
     * Tint is Color.Unspecified, so the drawable keeps its own colors instead of taking on the
     * surrounding content color.
     */
    val closeButtonComposable: @Composable () -> Unit = {
        Icon(
            painter = painterResource(id = R.drawable.close_icon),
            contentDescription = "close_booking_summary",
            tint = Color.Unspecified
        )
    }

}
