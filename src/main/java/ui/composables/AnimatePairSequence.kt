/*
 * Stops any running animation on x and then on y, so both stay at their current values.
 */
package ui.composables

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D

suspend fun AnimatePairSequence(
    animX: Animatable<Float, AnimationVector1D>,
    animY: Animatable<Float, AnimationVector1D>
) {
    animX.stop()
    animY.stop()
}
