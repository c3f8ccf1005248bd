/*
 * Selects a booking tab and scrolls the pager to it. Invoking the action launches a coroutine that
 * writes the index into the shared tab state and then animates the pager to that page.
 */
package ui.composables

import androidx.compose.runtime.MutableIntState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.compose.foundation.pager.PagerState

private class ScrollToBookingAction(
    private val scope: CoroutineScope,
    private val index: Int,
    private val pagerState: PagerState,
    private val selectedTab: MutableIntState,
) : () -> Unit {
    override fun invoke() {
        scope.launch {
            readWriteIntState(selectedTab, index)
            // A negative index is still stored as the selected tab, but no scroll runs.
            if (index >= 0) {
                // scroll to page of selected tab
                pagerState.animateScrollToPage(index)
            }
        }
    }

    private fun readWriteIntState(target: MutableIntState, value: Int) {
        target.intValue = value
    }
}
