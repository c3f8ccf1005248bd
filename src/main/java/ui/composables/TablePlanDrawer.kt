/*
 * Pans a zoomable table plan with touch drags and lets it keep moving by fling after release. One
 * endless loop in tablePlanGestureSuspend follows each gesture. Drag deltas are snapped into the
 * two offset Animatables while a shared VelocityTracker records positions. After the finger lifts,
 * a launched coroutine recomputes the offset bounds from the viewport size, zoom and plan size
 * and, when isFlinging is set, decays both axes from the release velocity. The flags passed in as
 * MutableState are shared with the caller and are read or cleared here.
 */
package ui.composables

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.DecayAnimationSpec
import androidx.compose.animation.splineBasedDecay
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.drag
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.positionChange
import androidx.compose.ui.input.pointer.util.VelocityTracker
import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class TablePlanDrawer {

    /**
     * Loops without end and leaves only by an exception, such as cancellation of the pointer-input
     * coroutine that runs it.
     */
    private suspend fun PointerInputScope.tablePlanGestureSuspend(
        coroutineScope: CoroutineScope,
        animatableOffsetX: Animatable<Float, AnimationVector1D>,
        velocityTracker: MutableState<VelocityTracker>,
        isFlinging: MutableState<Boolean>,
        animatableOffsetY: Animatable<Float, AnimationVector1D>,
        screenZoom: MutableFloatState,
        height: MutableFloatState,
        mutableStateObject: StateFlow<Int>,
        width: MutableFloatState,
        isAnimating: MutableState<Boolean>,
        mutableState: MutableState<Boolean>,
    ) {
        // Starts from this scope's density and is reassigned where bounds are recomputed.
        var decayX: DecayAnimationSpec<Float> = splineBasedDecay(this)

        with(velocityTracker) {
            // Clears earlier samples so each release velocity comes only from the gesture just
            // followed.
            fun resetTracker() {
                value.resetTracking()
            }

            // Follows one pointer from its first down until it is released, moving the plan along
            suspend fun PointerInputScope.runPointerGesture() = awaitPointerEventScope {
                val down = awaitFirstDown()
                // drag returns once this pointer is lifted, and each change carries the movement
                // since the previous event.
                drag(down.id) { change ->
                    coroutineScope.launch {
                        // Each move is added to the current offset, so an offset of -120 with a 15
                        // px move gives -105; snapTo jumps there without animating, kept inside
                        // the bounds set after the last release.
                        animatableOffsetX.snapTo(animatableOffsetX.value + change.positionChange().x)
                        animatableOffsetY.snapTo(animatableOffsetY.value + change.positionChange().y)
                    }
                    // Samples are timestamped by uptime so calculateVelocity after release can
                    // give pixels per second.
                    value.addPosition(change.uptimeMillis, change.position)
                }
            }

            while (true) {
                resetTracker()
                // Cancels a decay the X offset may still be running, which clears isFlinging
                // through the handler below.
                animatableOffsetX.stop()
                runPointerGesture()

                val xVelocity = value.calculateVelocity().x
                val yVelocity = value.calculateVelocity().y

                coroutineScope.launch {
                    // Bounds are recomputed only when both flags are false; otherwise the old
                    // bounds stay for this release, and mutableState is cleared so a later release
                    // can recompute them.
                    if (!mutableState.value && !isAnimating.value) {
                        decayX = splineBasedDecay(this@tablePlanGestureSuspend)
                        // With viewport height 1000, zoom 2 and plan height 800, this gives 1000 -
                        // 1600 = -600, so Y may range over [-600, 0]; a plan that fits pins Y to
                        // 0.
                        if (size.height - screenZoom.floatValue * height.floatValue < 0f) {
                            animatableOffsetY.updateBounds(
                                size.height - screenZoom.floatValue * height.floatValue,
                                0f
                            )
                        } else {
                            animatableOffsetY.updateBounds(0f, 0f)
                        }

                        // X works the same way, less the width in mutableStateObject and with a 10
                        // px margin: 1080 - 200 - 1.5 * 600 = -20 gives [-20, 0], while a result
                        // of -5 pins X to 0.
                        if (size.width - mutableStateObject.value - screenZoom.floatValue * width.floatValue < -10f) {
                            animatableOffsetX.updateBounds(
                                size.width - mutableStateObject.value - screenZoom.floatValue * width.floatValue,
                                0f
                            )
                        } else {
                            animatableOffsetX.updateBounds(0f, 0f)
                        }
                    } else {
                        mutableState.value = false
                    }

                    // Without isFlinging set, the plan stays where the finger left it.
                    if (isFlinging.value) {
                        // Both axes decay in parallel with the same spec, and each decay ends
                        // early once it reaches a bound set above.
                        val deferred = async {
                            try {
                                animatableOffsetX.animateDecay(xVelocity, decayX)
                                isFlinging.value = false
                            } catch (exception: Exception) {
                                // Cancellation from stop() on a new touch is also an Exception; it
                                // ends the fling and is passed on.
                                if (exception is CancellationException) {
                                    isFlinging.value = false
                                    throw exception
                                }
                                // Other failures are only recorded, and isFlinging then keeps its
                                // value.
                                Firebase.crashlytics.recordException(exception)
                            }
                        }
                        val deferred2 = async {
                            try {
                                animatableOffsetY.animateDecay(yVelocity, decayX)
                                isFlinging.value = false
                            } catch (exception: Exception) {
                                if (exception is CancellationException) {
                                    isFlinging.value = false
                                    throw exception
                                }
                                Firebase.crashlytics.recordException(exception)
                            }
                        }
                        // Keeps this launched coroutine alive until both axes finish or one of
                        // them fails.
                        awaitAll(deferred, deferred2)
                    }
                }
            }
        }
    }
}
