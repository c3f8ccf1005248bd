package ui.composables

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import app.R
import t0.q0_2

internal object ManagerEditBookingSubTopBarSingletons {

    /**
     * One shared instance; it draws its own close drawable through the Material Icon.
     */
    val subTopBarCloseIconLambda: @Composable () -> Unit = {
        Icon(
            painter = painterResource(R.drawable.ic_close_sub_top_bar),
            contentDescription = "close cancellation reason button",
            tint = q0_2.b.j()
        )
    }

}
