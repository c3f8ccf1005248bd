/*
 * Serves as the per-change callback for grid pointer input. For each change it launches a
 * coroutine in scope that shifts both offsets by the change's delta through
 * GridOffsetAnimSuspendLambda. It also adds the change's uptime and position to the
 * VelocityTracker held in velocityTrackerState.
 */
package ui.composables

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.util.VelocityTracker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class GridPointerChangeLambda( val scope: CoroutineScope,
        val offsetXAnim: Animatable<Float, AnimationVector1D>, val offsetYAnim: Animatable<Float, AnimationVector1D>, val velocityTrackerState: MutableState<VelocityTracker>) : (PointerInputChange) -> Unit {
    override fun invoke(change: PointerInputChange) {
        scope.launch {
            GridOffsetAnimSuspendLambda(offsetXAnim, change, offsetYAnim).invoke(this)
        }
        // The position is recorded at once, so the sample is added even if the launched snap has
        // not run yet.
        velocityTrackerState.value.addPosition(change.uptimeMillis, change.position)
    }
}
