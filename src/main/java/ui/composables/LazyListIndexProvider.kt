/*
 * Supplies the pager's current page index, read fresh from the pager state on each call.
 */
package ui.composables

import androidx.compose.foundation.pager.PagerState


internal class LazyListIndexProvider(
    private val pagerState: PagerState,
) : () -> Int {
    override fun invoke(): Int = pagerState.currentPage
}
