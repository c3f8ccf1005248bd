/*
 * Computes negative scroll limits from the pointer area's size and writes them into shared states.
 * It keeps the X start inside its limit, writing it back in place, then animates the X offset and
 * after it the Y offset.
 */
package ui.composables

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.StateFlow
import kotlin.jvm.internal.Ref
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.unit.IntSize

// Clamps the horizontal and vertical offset limits, then animates both offsets and marks the first load as done.
suspend fun GridOffsetAnimation(
    pointerScope: AwaitPointerEventScope,
    offsetXLiveData: MutableFloatState,
    maxOffsetXLiveData: MutableFloatState,
    changingPages: Ref.BooleanRef,
    animationMaxTime: StateFlow<Int>,
    scaleFactorLiveData: MutableFloatState,
    gridScaleFactors: Pair<Float, Float>,
    maxOffsetYLiveData: MutableFloatState,
    expectedStartX: Ref.FloatRef,
    animatedOffsetX: Animatable<Float, AnimationVector1D>,
    animatedOffsetY: Animatable<Float, AnimationVector1D>,
    expectedStartY: Ref.FloatRef,
    appearing: MutableFloatState,
    firstLoadLiveData: MutableState<Boolean>
) {
    // If the scaled width overflows the area, the limit becomes the overflow: width 1000,
    // appearing 1, offset 1500 gives -500. Otherwise the earlier limit stays.
    if (pointerScope.size.width - appearing.floatValue * offsetXLiveData.floatValue < 0) {
        maxOffsetXLiveData.floatValue = pointerScope.size.width - appearing.floatValue * offsetXLiveData.floatValue
    }

    // Height is only clamped while changing pages after a first load; otherwise the Y limit is
    // always reset.
    if (changingPages.element && firstLoadLiveData.value) {
        if (pointerScope.size.height - animationMaxTime.value - appearing.floatValue * (scaleFactorLiveData.floatValue * gridScaleFactors.second) < 0) {
            maxOffsetYLiveData.floatValue = pointerScope.size.height - animationMaxTime.value - appearing.floatValue * (scaleFactorLiveData.floatValue * gridScaleFactors.second)
        }
    } else {
        maxOffsetYLiveData.floatValue =
            0f - appearing.floatValue * (scaleFactorLiveData.floatValue * gridScaleFactors.second)
    }

    // A start below the limit is raised to it, so the grid cannot be scrolled past its edge.
    if (expectedStartX.element < maxOffsetXLiveData.floatValue) {
        expectedStartX.element =
            maxOffsetXLiveData.floatValue
    }

    // animateTo suspends until done, so Y moves only after X ends.
    animatedOffsetX.animateTo(targetValue = expectedStartX.element)
    animatedOffsetY.animateTo(targetValue = expectedStartY.element)

    // If cancellation stops either animation, this flag is not set.
    firstLoadLiveData.value = true
}
