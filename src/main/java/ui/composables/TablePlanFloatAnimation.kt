package ui.composables

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import kotlin.jvm.internal.Ref.FloatRef

/**
 * Keeps whatever bounds are already set, and y animates only after the x animation
 * finishes.
 */
suspend fun TablePlanFloatAnimation(
    animX: Animatable<Float, AnimationVector1D>,
    dragToApply: FloatRef,
    animY: Animatable<Float, AnimationVector1D>,
    dragToApplyY: FloatRef
) {
    animX.animateTo(dragToApply.element)
    animY.animateTo(dragToApplyY.element)
}
