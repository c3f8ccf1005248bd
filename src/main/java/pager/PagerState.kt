package pager

import androidx.compose.runtime.Composable
import androidx.compose.runtime.saveable.rememberSaveable

/**
 * Creates and remembers a saveable [PagerState], applying [initialPage] to it on every composition.
 */
@Composable
fun rememberPagerState(
	initialPage: Int,
	pageCount: Int = 0,
	initialPageOffsetFraction: Float = 0f,
	offscreenLimit: Int = 1,
	infiniteLoop: Boolean = false
): PagerState =
		rememberSaveable(saver = PagerState.Saver) {
			// Built only when nothing is saved; otherwise Saver restores the previous state.
			PagerState(
					initialPage,
					pageCount,
					initialPageOffsetFraction,
					offscreenLimit,
					infiniteLoop
			)
		}.apply {
			// Runs on every composition, so initialPage is applied over a restored page too.
			setCurrentPage(initialPage)
		}
