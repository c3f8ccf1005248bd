/*
 * Moves both axis animations straight to their start values without animating, X first and then Y,
 * and each snapTo also stops any animation still running on that axis.
 */
package ui.composables

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import kotlinx.coroutines.CoroutineScope

class AnimateBoundsSequence(
    private val animX: Animatable<Float, AnimationVector1D>,
  private val startX: Float,
  private val animY: Animatable<Float, AnimationVector1D>,
  private val startY: Float
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        animX.snapTo(startX)
        animY.snapTo(startY)
    }
}
