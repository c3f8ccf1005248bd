package ui.composables

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import kotlin.jvm.internal.Ref

// Animates both offsets, one after the other, to their expected values.
suspend fun GridSnapAnimation(
    animatedOffsetX: Animatable<Float, AnimationVector1D>,
    expectedOffsetX: Ref.FloatRef,
    animatedOffsetY: Animatable<Float, AnimationVector1D>,
    expectedOffsetY: Ref.FloatRef,
) {
    // animateTo suspends until it finishes, so Y starts moving only after X has settled.
    animatedOffsetX.animateTo(targetValue = expectedOffsetX.element)
    animatedOffsetY.animateTo(targetValue = expectedOffsetY.element)
}
