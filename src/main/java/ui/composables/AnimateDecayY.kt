/*
 * Does the same for the vertical offset: animY decays from the given velocity using the same
 * decay-spec holder that the X fling reads, so both axes slow down by one spec. Cancellation
 * clears the flag and is rethrown. Any other exception, such as the holder still being empty, goes
 * to Crashlytics and is not rethrown, and the flag keeps its value.
 */
package ui.composables

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.DecayAnimationSpec
import androidx.compose.runtime.MutableState
import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

class AnimateDecayY(
    private val animatable: Animatable<Float, AnimationVector1D>,
  private val velocity: Float,
  private val decay: Ref.ObjectRef<DecayAnimationSpec<Float>>,
  private val flingFlag: MutableState<Boolean>
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        try {
            animatable.animateDecay(velocity, decay.element
                ?: throw UninitializedPropertyAccessException("lateinit property decayX has not been initialized"))
            // Reached only when the decay finishes without being interrupted. A stop() cancels it;
            // that cancellation clears the flag and is passed on below.
            flingFlag.value =  false
        } catch (e: CancellationException) {
            flingFlag.value = false
            throw e
        } catch (e: Exception) {
            Firebase.crashlytics.recordException(e)
        }
    }
}
