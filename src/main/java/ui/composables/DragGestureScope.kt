/*
 * Handles drag gestures on the grid one after another. Each round clears the velocity tracker,
 * stops the horizontal animation, waits for a whole drag, then reads the velocity that drag
 * produced and launches a fling with it in its own coroutine. Launching instead of awaiting lets
 * the next drag begin while the fling still runs, and the animX.stop() at the start of that round
 * cancels its horizontal part. The first drag is taken before the loop, so each round starts by
 * flinging the drag that just ended. The loop ends only when its coroutine is cancelled.
 */
package ui.composables

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.DecayAnimationSpec
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.util.VelocityTracker
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class DragGestureScope(
  private val animX  : Animatable<Float, AnimationVector1D>,
  private val pointerScope  : PointerInputScope,
  private val velocityTracker  : MutableState<VelocityTracker>,
  private val animY  : Animatable<Float, AnimationVector1D>,
  private val decayX  : Ref.ObjectRef<DecayAnimationSpec<Float>>,
  private val gridWidth  : MutableFloatState,
  private val minOffsetX  : MutableFloatState,
  private val headerHeight  : StateFlow<Int>,
  private val gridHeight  : MutableFloatState,
  private val heightScale  : Pair<Float, Float>,
  private val minOffsetY  : MutableFloatState,
  private val editFlag  : MutableState<Boolean>,
  private val dragLock  : MutableState<Boolean>,
  private val scale  : MutableFloatState,
  private val flingFlag  : MutableState<Boolean>
) {

    // Tracks each drag gesture, then starts a fling with the velocity measured during it.
    suspend operator fun invoke(scope: CoroutineScope) {
        // Resetting here keeps velocity from earlier drags out of this measurement.
        velocityTracker.value.resetTracking()
        animX.stop()
        pointerScope.awaitPointerEventScope {
            with(FlingPointerScope(scope, animX, animY, velocityTracker)) { invoke() }
        }
        while (true) {
            // Both values are velocities in pixels per second, read before the tracker is reset
            // for the next drag.
            val posX = velocityTracker.value.calculateVelocity().x
            val posY = velocityTracker.value.calculateVelocity().y
            scope.launch {
                FlingLaunchScope(decayX, pointerScope, gridWidth, minOffsetX, headerHeight, gridHeight, heightScale,
                    minOffsetY, editFlag, dragLock, scale, flingFlag, animX, posX, animY, posY).invoke(this)
            }
            velocityTracker.value.resetTracking()
            animX.stop()
            pointerScope.awaitPointerEventScope {
                with(FlingPointerScope(scope, animX, animY, velocityTracker)) { invoke() }
            }
        }
    }
}
