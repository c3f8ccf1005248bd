/*
 * Holds two fixed composable lambdas, each drawing a white minus icon through one of the two
 * icon-drawing objects.
 */
package ui.composables

import androidx.compose.runtime.Composable

internal object DurationPickComposableSingletons {
    val minusButtonLambda1: @Composable () -> Unit =
        {
            DurationPickMinusButtonLambda1.drawMinusButton()
        }
    val minusButtonLambda2: @Composable () -> Unit =
        {
            DurationPickMinusButtonLambda2.drawMinusButton()
        }
}
