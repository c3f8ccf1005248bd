package ui.composables

import androidx.compose.material3.Tab
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Renders the three payment tabs. Each tab is marked selected when it matches the shared
 * selected-tab state, which the tab indicator sets after the pager settles. A click only launches
 * an animated scroll in the given coroutine scope. It does not set the selection itself, so the
 * highlight follows once the pager comes to rest.
 */
internal class TabRowContent(
  private val selectedTab: MutableIntState,
  private val scope: CoroutineScope,
  private val pagerState: PagerState
) {
  @Composable
  private fun renderTabs() {
    Tab(
      selected = selectedTab.intValue == 0,
      onClick = { scope.launch { pagerState.animateScrollToPage(0) } },
      content = PaymentsExtraSectionSingletons.outstandingTabContent
    )
    Tab(
      selected = selectedTab.intValue == 1,
      onClick = { scope.launch { pagerState.animateScrollToPage(1) } },
      content = PaymentsExtraSectionSingletons.extrasTabContent
    )
    Tab(
      selected = selectedTab.intValue == 2,
      onClick = { scope.launch { pagerState.animateScrollToPage(2) } },
      content = PaymentsExtraSectionSingletons.paymentsTabContent
    )
  }

  @Composable
  operator fun invoke() {
    renderTabs()
  }
}
