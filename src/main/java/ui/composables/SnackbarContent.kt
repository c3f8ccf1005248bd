/*
 * Draws a Material 3 Snackbar with a caller-given container colour and a resource-based content
 * colour.
 */
package ui.composables

import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarData
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import app.model.status.ResIdsPrimary

@Composable
private fun SnackbarContent(snackbarData: SnackbarData, containerColor: ULong) {

  Snackbar(
    snackbarData = snackbarData,
    containerColor = Color(containerColor),
    contentColor = colorResource(ResIdsPrimary.snackbarContentColor),

    )

}
