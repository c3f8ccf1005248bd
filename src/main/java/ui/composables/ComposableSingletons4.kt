/*
 * Holds two composable lambdas that each draw a white icon filling its parent, differing only in
 * the ResIdsSecondary drawable they load.
 */
package ui.composables

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import app.model.status.ResIdsSecondary

/**
 * As a Kotlin object, each lambda is created once, and the same instance is reused wherever it is
 * passed as slot content.
 */
object ComposableSingletons4 {
  val lambda1: @Composable () -> Unit = {
    Icon(painter = painterResource(id = ResIdsSecondary.durationMinusIcon),
        contentDescription = "minus button", modifier = Modifier.fillMaxSize(), tint = Color.White)
  }

  val lambda2: @Composable () -> Unit = {
    Icon(painter = painterResource(id = ResIdsSecondary.durationStepIcon),
        contentDescription = "minus button", modifier = Modifier.fillMaxSize(), tint = Color.White)
  }
}
