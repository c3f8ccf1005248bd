/*
 * Moves the animatable to half the stored integer less the delta. Cancellation propagates, and
 * other exceptions are logged to Crashlytics and dropped.
 */
package ui.composables

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.MutableIntState
import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics
import kotlin.coroutines.cancellation.CancellationException

internal suspend fun animateScrollStart(
    animatable: Animatable<Float, AnimationVector1D>,
    delta: Float,
    intState: MutableIntState,
) {
    try {

        // The integer halving truncates first, so 10 / 2 - 2.5 yields 2.5.
        val target = intState.intValue / 2 - delta
        animatable.animateTo(targetValue = target)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        Firebase.crashlytics.recordException(e)
    }
}
