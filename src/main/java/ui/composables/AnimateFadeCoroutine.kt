package ui.composables

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Matrix

// Animates to the y position that the header's start maps to under the current matrix.
internal suspend fun animateFade(
    animatable: Animatable<Float, AnimationVector1D>,
    matrix: MutableState<Matrix>,
    header: MutableState<Header>
) {
    // Only the y of the mapped point is used as the target.
    val offset = matrix.value.map(Offset(0f, header.value.yPositionRange.first))

    // The duration is 5000 ms, which is much slower than the default spec.
    animatable.animateTo(
        targetValue = offset.y,
        animationSpec = tween(5000),
    )
}
