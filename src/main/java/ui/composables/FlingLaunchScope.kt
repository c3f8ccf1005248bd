/*
 * Turns a released drag into a fling when neither edit mode nor the drag lock is on. In that case
 * it builds a fresh decay spec, recomputes the lowest allowed X and Y offsets for the current
 * scale, and runs the X and Y decays side by side, waiting for both. Otherwise no fling happens
 * and only the edit flag is cleared, so an edit holds back a single fling.
 */
package ui.composables

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.DecayAnimationSpec
import androidx.compose.animation.splineBasedDecay
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.StateFlow

class FlingLaunchScope(
  private val decayX  : Ref.ObjectRef<DecayAnimationSpec<Float>>,
  private val pointerScope  : PointerInputScope,
  private val gridWidth  : MutableFloatState,
  private val minOffsetX  : MutableFloatState,
  private val headerHeight  : StateFlow<Int>,
  private val gridHeight  : MutableFloatState,
  private val heightScale  : Pair<Float, Float>,
  private val minOffsetY  : MutableFloatState,
  private val editFlag  : MutableState<Boolean>,
  private val dragLock  : MutableState<Boolean>,
  private val scale  : MutableFloatState,
  private val flingFlag  : MutableState<Boolean>,
  private val animX  : Animatable<Float, AnimationVector1D>,
  private val velocityX  : Float,
  private val animY  : Animatable<Float, AnimationVector1D>,
  private val velocityY  : Float
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        if (!editFlag.value && !dragLock.value) {
            // The spec goes into the holder that both decay steps read, so it must be set before
            // they start.
            decayX.element = splineBasedDecay<Float>(pointerScope)
            // Lower scroll limits follow the scaled grid size; they are zero when the grid fits.
            val spareWidth = pointerScope.size.width - scale.floatValue * gridWidth.floatValue
            if (spareWidth < 0f) {
                minOffsetX.floatValue = pointerScope.size.width - scale.floatValue * gridWidth.floatValue
            } else {
                minOffsetX.floatValue = 0f
            }
            // Height also subtracts the header and multiplies the grid height by
            // heightScale.first. For example, 2000 - 200 - 1 × (1500 × 2) = -1200, which becomes
            // minOffsetY.
            val spareHeight = pointerScope.size.height - headerHeight.value -
                scale.floatValue * (gridHeight.floatValue * heightScale.first)
            if (spareHeight < 0f) {
                minOffsetY.floatValue = pointerScope.size.height - headerHeight.value -
                    scale.floatValue * (gridHeight.floatValue * heightScale.first)
            } else {
                minOffsetY.floatValue = 0f
            }
            // The fling runs only while the flag is true. Nothing in this method sets it, and each
            // decay clears it when it finishes or is cancelled.
            if (flingFlag.value) {
                awaitAll(
                    scope.async { AnimateDecayX(animX, velocityX, decayX, flingFlag).invoke(this) },
                    scope.async { AnimateDecayY(animY, velocityY, decayX, flingFlag).invoke(this) }
                )
            }
        } else {
            editFlag.value = false
        }
    }
}
