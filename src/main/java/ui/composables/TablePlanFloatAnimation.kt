package ui.composables

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import kotlin.jvm.internal.Ref.FloatRef

/**
 * Keeps whatever bounds are already set, and the streak animates only after the main animation
 * finishes.
 */
suspend fun TablePlanFloatAnimation(
    mainOffStartAnim: Animatable<Float, AnimationVector1D>,
    mainOffEndRatio: FloatRef,
    streakOffStartAnim: Animatable<Float, AnimationVector1D>,
    mainOffStartRatio: FloatRef
) {
    mainOffStartAnim.animateTo(mainOffEndRatio.element)
    streakOffStartAnim.animateTo(mainOffStartRatio.element)
}
