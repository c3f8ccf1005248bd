package app.ui.compose

import androidx.compose.runtime.Composable
import ui.composables.MainComposable

// Composable content shown by the main activity.
internal object ComposableSingletons {
    val mainActivityLambda: @Composable () -> Unit = @Composable {
        MainComposable()
    }
}
