package ui.composables

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.renvirel.resdiaryplus.R

/**
 * Holds one lambda instance, created once and reused by every caller.
 */
object EditBookingMessageListSingletons {

// Content of the button: its label from the string resources
val buttonContent: @Composable RowScope.() -> Unit = {
  Text(
    text = stringResource(R.string.edit_booking_message_button)
  )
}
}
