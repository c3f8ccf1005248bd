/*
 * Draws the 3 dp tab underline so that it tracks the pager. While the page is settled it rests
 * under the current tab and writes that page into the shared selected-tab state, which the tab row
 * reads to highlight a tab. While scrolling it interpolates toward the target tab by the scroll
 * offset.
 */
package ui.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.width
import androidx.compose.material3.TabPosition
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.pager.PagerState

internal class TabIndicatorContent(
  private val pagerState: PagerState,
  private val offsetState: State<Float>,
  private val selectedTab: MutableIntState
) {
  @Composable
  private fun drawTabIndicator(tabPositions: List<TabPosition>) {
    Box(modifier = Modifier.fillMaxWidth().height(3.dp)) {
      // Indicator follows the pager: rests on the current tab, or slides toward the target tab while scrolling
      val offsetVal = if (offsetState.value == 0f) {
        val left = tabPositions[pagerState.currentPage].left
        // The selection is only updated here, once the scroll offset is back to exactly zero, so a
        // highlighted tab changes only after the pager settles.
        selectedTab.intValue = pagerState.currentPage
        left
      } else if (pagerState.currentPage > 0) {
        val currentLeft = tabPositions[pagerState.currentPage].left
        val targetLeft = tabPositions[pagerState.targetPage ?: 0].left
        if (offsetState.value > 0f) {
          currentLeft + (targetLeft - currentLeft) * offsetState.value
        } else {
          currentLeft - (targetLeft - currentLeft) * offsetState.value
        }
      } else {
        // On page 0 the indicator offset is the first tab's width times the offset, measured from
        // the row's start.
        tabPositions[pagerState.currentPage].width * offsetState.value
      }
      Box(
        modifier = Modifier
          .offset(x = offsetVal)
          .width(tabPositions[pagerState.currentPage].width)
          .align(Alignment.BottomStart)
          .height(3.dp)
          .background(colorResource(android.R.color.holo_purple))
      )
    }
  }

  @Composable
  operator fun invoke(tabPositions: List<TabPosition>) {
    drawTabIndicator(tabPositions = tabPositions)
  }
}
