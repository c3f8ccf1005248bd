package ui.composables

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.renvirel.resdiaryplus.R
import androidx.compose.ui.graphics.Color

internal object LoginErrorCloseIconContent {
    @Composable
    fun render() {
        // Accessibility services read this description aloud, so changing the string changes what
        // they announce.
        Icon(
            painter = painterResource(R.drawable.close_icon),
            contentDescription = "close_booking_summary",
            tint = Color.Unspecified,
        )
    }
}
