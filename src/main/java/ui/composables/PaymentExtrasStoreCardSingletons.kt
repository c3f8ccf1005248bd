/*
 * Holds reusable composable lambdas for the add-card screen. These are a centered title, a top app
 * bar that uses that title, and text content for the Skip, CANCEL and STORE buttons.
 */
package ui.composables

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import app.model.status.ResIdsPrimary

object PaymentExtrasStoreCardSingletons {
  /**
   * The full-width Box lets the text center within the whole title slot instead of sitting at the
   * start.
   */
  val addCardLabel: @Composable () -> Unit = {
    Box (
      modifier = Modifier.fillMaxWidth()
    ) {
      Text(
        text = "Add a card",
        modifier = Modifier.align(Alignment.Center),
        color = Color.White
      )
    }
  }

  /**
   * TopAppBar is experimental in Material3, so this opt-in is required to call it.
   */
  @OptIn(ExperimentalMaterial3Api::class)
  val addCardTopBar: @Composable () -> Unit = {
    TopAppBar(
      title = addCardLabel,
      colors = TopAppBarDefaults.topAppBarColors(
        containerColor = colorResource(ResIdsPrimary.appBarBackground)
      )
    )
  }

  /**
   * The RowScope receiver matches the content slot type of Material3 buttons, so these lambdas can
   * be passed straight in as button content.
   */
  val skipButton: @Composable RowScope.() -> Unit = { Text(text = "Skip") }

  val cancelButton: @Composable RowScope.() -> Unit = { Text(text = "CANCEL") }

  val storeButton: @Composable RowScope.() -> Unit = { Text(text = "STORE") }
}
