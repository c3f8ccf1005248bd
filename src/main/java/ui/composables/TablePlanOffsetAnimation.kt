/*
 * Fits the pan range of a scaled plan to its container, then animates x and then y toward the
 * pending drag targets. Each axis bound is the container size minus the scaled plan size, with
 * panWidthAdjustment also taken off x. Bounds are set before animating because Animatable clamps
 * targets to them.
 */
package ui.composables

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import kotlinx.coroutines.flow.StateFlow
import kotlin.jvm.internal.Ref.FloatRef

suspend fun TablePlanOffsetAnimation(
    scale: MutableFloatState,
    planHeight: MutableFloatState,
    animY: Animatable<Float, AnimationVector1D>,
    panWidthAdjustment: StateFlow<Int>,
    planWidth: MutableFloatState,
    animX: Animatable<Float, AnimationVector1D>,
    dragToApply: FloatRef,
    dragToApplyY: FloatRef,
    containerHeight: MutableIntState,
    containerWidth: MutableIntState
) {
    // Example: height 800, scale 2 and plan height 500 give 800 - 1000 = -200, so y may pan
    // between -200 and 0.
    val minOffsetY = containerHeight.intValue - scale.floatValue * planHeight.floatValue

    // Lower bound is the negative overflow, or zero when nothing overflows.
    if (minOffsetY < 0f) {
        animY.updateBounds(minOffsetY, 0f)
    } else {
        animY.updateBounds(0f, 0f)
    }

    // Reads the current panWidthAdjustment snapshot, so later emissions do not change these bounds.
    val minOffsetX = containerWidth.intValue - panWidthAdjustment.value - planWidth.floatValue * scale.floatValue

    if (minOffsetX < 0f) {
        animX.updateBounds(minOffsetX, 0f)
    } else {
        animX.updateBounds(0f, 0f)
    }

    // animateTo suspends until x settles, so y starts moving only afterwards.
    animX.animateTo(dragToApply.element)
    animY.animateTo(dragToApplyY.element)
}
