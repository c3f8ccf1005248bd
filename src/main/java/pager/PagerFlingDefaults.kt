/*
 * Builds a FlingBehavior that hands each fling to PagerState.fling, using a spline decay and a
 * spring of stiffness 2750 by default.
 */
package pager

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.DecayAnimationSpec
import androidx.compose.animation.core.spring
import androidx.compose.animation.rememberSplineBasedDecay
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

/** Fling behavior defaults for a [PagerState]. */
object PagerFlingDefaults {

	/**
	 * Keyed on all three arguments, so a new behavior is made only when the state or a spec
	 * changes.
	 */
	@Composable
	fun rememberPagerFlingBehavior(
		state: PagerState,
		decayAnimationSpec: DecayAnimationSpec<Float> = rememberSplineBasedDecay(),
		snapAnimationSpec: AnimationSpec<Float> = spring(stiffness = 2750f)
	): FlingBehavior =
			remember(state, decayAnimationSpec, snapAnimationSpec) {
				val flingBehavior = FlingBehaviorImpl(state, snapAnimationSpec, decayAnimationSpec)
				flingBehavior
			}

	/** [FlingBehavior] that flings [state] with the given specs. */
	private class FlingBehaviorImpl(
		private val state: PagerState,
		private val snapAnimationSpec: AnimationSpec<Float>,
		private val decayAnimationSpec: DecayAnimationSpec<Float>
	): FlingBehavior {

		override suspend fun ScrollScope.performFling(initialVelocity: Float): Float {
			// The velocity is negated going into the state. Each scroll delta is negated before
			// scrollBy and the consumed amount is negated back, so the pager works with the
			// opposite sign to ScrollScope. Whatever state.fling returns is reported as the
			// remaining velocity.
			return state.fling(-initialVelocity, decayAnimationSpec, snapAnimationSpec) {
				-scrollBy(-it)
			}
		}
	}
}
