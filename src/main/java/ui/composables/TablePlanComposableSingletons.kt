/*
 * Keeps Compose UI pieces as stored lambda values on one object, so each piece is built once and
 * the same instance is handed out on every use. Four label and icon pairs, for table plan, grid
 * view, settings and logout, each split into a text lambda and an icon lambda. The icons draw
 * through painterResource with drawables from IconRes. The last value is an overlay that fills its
 * parent, blocks pointer input, dims the content below and shows a centred spinner.
 */
package ui.composables

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.model.status.ColorRes
import app.model.status.IconRes

object TablePlanComposableSingletons {


/**
 * Each text lambda is paired with the icon lambda after it; the label strings are hard-coded
 * rather than read from resources.
 */
val `tablePlanTextLambda` : @Composable () -> Unit = {
  Text("Table Plan")
}

val `tablePlanIconLambda` : @Composable () -> Unit = {
  Icon(
    painter = painterResource(IconRes.tablePlan),
    contentDescription = "table plan icon"
  )
}

val `gridViewTextLambda` : @Composable () -> Unit = {
  Text("Grid View")
}

val `gridViewIconLambda` : @Composable () -> Unit = {
  Icon(
    painter = painterResource(IconRes.gridView),
    contentDescription = "grid view icon"
  )
}

val `settingsTextLambda` : @Composable () -> Unit = {
  Text("Settings")
}

val `settingsIconLambda` : @Composable () -> Unit = {
  Icon(
    painter = painterResource(IconRes.settings),
    contentDescription = "settings icon"
  )
}

val `logoutTextLambda` : @Composable () -> Unit = {
  Text("Logout/Switch user")
}

val `logoutIconLambda` : @Composable () -> Unit = {
  Icon(
    painter = painterResource(IconRes.logout),
    contentDescription = "logout icon"
  )
}

/**
 * The AnimatedVisibilityScope receiver lets this be passed as AnimatedVisibility content; the body
 * never uses the scope. The spinner takes 6% of the overlay width, so a 400dp-wide overlay gives a
 * 24dp spinner.
 */
val `anonymousContent` : @Composable() AnimatedVisibilityScope.() -> Unit = {
  // consume all input - freezing all other layers from user input
  Box(
    modifier = Modifier
      .fillMaxSize()
      .padding(0.dp)
      .pointerInput(Unit) {
        awaitPointerEventScope {
          // The loop only ends when the pointerInput coroutine is cancelled, which happens when
          // the Box leaves composition; the Unit key keeps recomposition from restarting it.
          while (true) {
            awaitPointerEvent().changes.forEach {
              // Marking each change consumed makes handlers that check consumption ignore the
              // event.
              it.consume()
            }
          }
        }
      }
  ) {
    // translucent background layer
    Box(
      modifier = Modifier
        .fillMaxSize()
        .background(Color.Black.copy(alpha = 0.7f))
    )
    // spinner
    CircularProgressIndicator(
      modifier = Modifier
        .align(Alignment.Center)
        .fillMaxWidth(0.06f),
      color = colorResource(ColorRes.spinner),
      strokeWidth = 5.dp,
    )
  }
}
}
