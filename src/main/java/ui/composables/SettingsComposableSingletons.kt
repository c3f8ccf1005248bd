package ui.composables

import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.model.status.IconRes
import app.model.status.ResIdsTertiary

/**
 * Single shared lambda instances, created once with the object.
 */
internal object SettingsComposableSingletons {
  val lambda1: @Composable () -> Unit = {
    Text(text = stringResource(id = ResIdsTertiary.settingsTitle),
        color = Color.White)
  }

  /**
   * Uses the same navigation icon as elsewhere, but is described to accessibility services as a
   * close button.
   */
  val lambda2: @Composable () -> Unit = {
    Icon(painter = painterResource(id = IconRes.navigationIcon), contentDescription =
        "close button", tint = Color.Unspecified)
  }
}
