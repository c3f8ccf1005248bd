/*
 * Keeps one composable lambda, created once and shared by every caller, that draws the close
 * drawable as an icon with its own colors.
 */
package ui.composables

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.renvirel.resdiaryplus.R
import androidx.compose.ui.graphics.Color

object ArrivalStatusDialogSingletons {

    val closeIconLambda: @Composable () -> Unit = {
        Icon(
            painter = painterResource(R.drawable.ic_close),
            contentDescription = "close reassign table",
            tint = Color.Unspecified
        )
    }
}
