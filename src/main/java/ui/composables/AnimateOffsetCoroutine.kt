/*
 * Drives the animatable to the value the shared float reference holds when called, using the
 * default spring.
 */
package ui.composables

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import kotlin.jvm.internal.Ref.FloatRef

internal suspend fun animateOffset(
    animatable: Animatable<Float, AnimationVector1D>,
    offset: FloatRef
) {
    animatable.animateTo(offset.element)

}
