package ui.composables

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
            text = stringResource(id = galaxyviewtabletapp.mobile.android.R.string.house),
            color = Color.k(),
            fontSize = 16.sp
        )
    }

    /**
     * The content description is a literal string, not a string resource, so screen readers
     * announce it unlocalized.
     */
    val closeButtonComposable: @Composable () -> Unit = {
        Icon(
            painter = painterResource(id = galaxyviewtabletapp.mobile.android.R.drawable.close_icon),
            contentDescription = "close_booking_summary",
            tint = Color.j()
        )
    }

}
