/*
 * Shifts both grid offsets by one pointer change's position delta, snapping X and then Y without
 * animation; the CoroutineScope argument is not used, and the caller supplies the coroutine.
 */
package ui.composables

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.ui.input.pointer.PointerInputChange
import kotlinx.coroutines.CoroutineScope
import androidx.compose.ui.input.pointer.positionChange

class GridOffsetAnimSuspendLambda(val offsetXAnim: Animatable<Float, AnimationVector1D>, val change: PointerInputChange, val offsetYAnim: Animatable<Float, AnimationVector1D>) {

    suspend operator fun invoke(it: CoroutineScope) : Unit {
        offsetXAnim.snapTo(offsetXAnim.value + change.positionChange().x)
        offsetYAnim.snapTo(offsetYAnim.value + change.positionChange().y)
    }
}
