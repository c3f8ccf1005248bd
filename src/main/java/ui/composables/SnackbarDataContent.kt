/*
 * Draws a Material 3 snackbar with a container colour fixed per instance and a content colour read
 * from a colour resource on each composition.
 */
package ui.composables

import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarData
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import app.model.status.ResIdsPrimary

internal class SnackbarDataContent(private val containerColor: Color) {
  @Composable
  operator fun invoke(snackbarData: SnackbarData) {
    Snackbar(
      snackbarData,
      containerColor = containerColor,
      contentColor = colorResource(ResIdsPrimary.snackbarContentColor)
    )
  }
}
