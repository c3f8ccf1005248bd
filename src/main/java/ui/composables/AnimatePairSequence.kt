package ui.composables

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D

suspend fun AnimatePairSequence(
    streakOffStartAnim: Animatable<Float, AnimationVector1D>,
    mainOffStartAnim: Animatable<Float, AnimationVector1D>
) {
    // Halts both animations at their current values, which cancels any suspended animateTo calls
    // on them.
    streakOffStartAnim.stop()
    mainOffStartAnim.stop()
}
