/*
 * Waits for one pointer to go down, then follows that pointer's drag, passing each movement to
 * GridPointerChangeLambda along with the shared animations and velocity tracker.
 */
package ui.composables

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.drag
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.util.VelocityTracker
import kotlinx.coroutines.CoroutineScope

class FlingPointerScope(
  private val coroutineScope  : CoroutineScope,
  private val animX  : Animatable<Float, AnimationVector1D>,
  private val animY  : Animatable<Float, AnimationVector1D>,
  private val velocityTracker  : MutableState<VelocityTracker>
) {
    suspend operator fun AwaitPointerEventScope.invoke(): Boolean {
        val downD = awaitFirstDown()
        val pointerId = downD.id
        // drag returns true when the pointer lifts normally and false when another detector
        // consumes the movement.
        return drag(pointerId, GridPointerChangeLambda(coroutineScope, animX, animY, velocityTracker))
    }
}
