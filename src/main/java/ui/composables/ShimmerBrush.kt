/*
 * Builds the brush for a shimmer placeholder: a diagonal gradient whose far end follows an
 * animated float, or a fully transparent brush when shimmer is off.
 */
package ui.composables

import androidx.compose.runtime.State
import androidx.compose.runtime.Composable
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.res.colorResource
import app.model.status.ColorRes
import androidx.compose.ui.graphics.Color

@Composable
internal fun ShimmerBrush(translateAnimation: State<Float>, showShimmer: Boolean = true): Brush {
    val brush = if (showShimmer) {
        val shimmerColors = listOf(
            colorResource(ColorRes.shimmer).copy(alpha = 0.4f),
            colorResource(ColorRes.shimmer).copy(alpha = 1f),
            colorResource(ColorRes.shimmer).copy(alpha = 0.4f)
        )
        // Three evenly spaced stops put full alpha at the midpoint. With the animation at 600, the
        // line runs from (0,0) to (600,600) and is brightest at (300,300).
        Brush.linearGradient(
            colors = shimmerColors,
            start = Offset.Zero,
            end = Offset(translateAnimation.value, translateAnimation.value)
        )
    } else {
        // A zero-length transparent gradient still returns a Brush but draws nothing.
        val shimmerColors = listOf(Color.Transparent, Color.Transparent)
        Brush.linearGradient(
            colors = shimmerColors,
            start = Offset.Zero, end = Offset.Zero
        )
    }
    return brush
}
