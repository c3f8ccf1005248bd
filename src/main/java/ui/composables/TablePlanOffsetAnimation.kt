package ui.composables

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import kotlinx.coroutines.flow.StateFlow
import kotlin.jvm.internal.Ref.FloatRef

suspend fun TablePlanOffsetAnimation(
    paddingLo: MutableFloatState,
    paddingHi: MutableFloatState,
    streakOffStartAnim: Animatable<Float, AnimationVector1D>,
    streakLength: StateFlow<Int>,
    animRatio: MutableFloatState,
    mainOffStartAnim: Animatable<Float, AnimationVector1D>,
    mainOffEndRatio: FloatRef,
    mainOffStartRatio: FloatRef,
    weekIndex: MutableIntState,
    totalWeekCount: MutableIntState
) {
    // The product is taken before subtracting, e.g. 5 - 2 * 4 = -3 gives bounds [-3, 0].
    val weekCountAdjusted = weekIndex.intValue - paddingLo.floatValue * paddingHi.floatValue

    // Lower bound is the negative overflow, or zero when nothing overflows.
    if (weekCountAdjusted < 0f) {
        streakOffStartAnim.updateBounds(weekCountAdjusted, 0f)
    } else {
        streakOffStartAnim.updateBounds(0f, 0f)
    }

    // Reads the current streakLength snapshot, so later emissions do not change these bounds.
    val totalWeekAdjusted = totalWeekCount.intValue - streakLength.value - animRatio.floatValue * paddingLo.floatValue

    // The lower bound is the negative result, or zero when the result is not negative.
    if (totalWeekAdjusted < 0f) {
        mainOffStartAnim.updateBounds(totalWeekAdjusted, 0f)
    } else {
        mainOffStartAnim.updateBounds(0f, 0f)
    }

    // Bounds are set first so both targets get clamped; with [0, 0] the value stays at zero.
    mainOffStartAnim.animateTo(mainOffEndRatio.element)
    streakOffStartAnim.animateTo(mainOffStartRatio.element)
}
