/*
 * Animates the start offset to its target, then the end offset; each animateTo suspends until
 * done, so they run one after another.
 */
package ui.composables

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D

suspend fun TablePlanAnimateSequence(
    animOffStart: Animatable<Float, AnimationVector1D>,
    startTarget: Float,
    animOffEnd: Animatable<Float, AnimationVector1D>,
    endTarget: Float
) {
    animOffStart.animateTo(startTarget)
    animOffEnd.animateTo(endTarget)
}
