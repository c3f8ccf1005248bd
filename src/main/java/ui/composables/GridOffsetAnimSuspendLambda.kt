package ui.composables

import D0.q_2
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.ui.input.pointer.PointerInputChange
import kotlinx.coroutines.CoroutineScope

class GridOffsetAnimSuspendLambda(val offsetXAnim: Animatable<Float, AnimationVector1D>, val change: PointerInputChange, val offsetYAnim: Animatable<Float, AnimationVector1D>) {

    suspend operator fun invoke(it: CoroutineScope) : Unit {
        // Each axis moves from its current value by the change's delta, so successive changes add
        // up.
        offsetXAnim.snapTo(offsetXAnim.value + q_2.g(change).x)
        offsetYAnim.snapTo(offsetYAnim.value + q_2.g(change).y)
    }
}
