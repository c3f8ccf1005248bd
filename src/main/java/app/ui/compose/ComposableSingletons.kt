package app.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import ui.composables.MainComposable

// Composable content shown by the main activity.
internal object ComposableSingletons {
    /**
     * The lambda instance is cast to its Composer/Int function form. That cast is unchecked, hence
     * the suppression.
     */
    @Suppress("UNCHECKED_CAST")
    val mainActivityLambda = composableLambdaInstance(
        key = 160697307,
        tracked = false,
        block = @Composable {
            MainComposable()
        }
    ) as (Composer, Int) -> Unit
}
