package pager

import androidx.compose.runtime.Composable
import androidx.compose.runtime.saveable.rememberSaveable

/**
 * Creates and remembers a saveable [PagerState], applying [initialPage] to it when it changes.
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
			// Runs only when initialPage changes, so a swiped or restored page is kept.
			rememberSaveable(initialPage) {
				setCurrentPage(initialPage)
				initialPage
			}
		}
