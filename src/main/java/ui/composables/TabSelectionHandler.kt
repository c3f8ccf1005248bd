/*
 * Maps a tab index to updates of four Boolean tab states and the selected index held in a
 * MutableIntState.
 */
package ui.composables

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

private class `TabSelectionHandler`(
  private val thirdTabPrimary: MutableState<Boolean>,
  private val thirdTabSecondary: MutableState<Boolean>,
  private val firstTabPrimary: MutableState<Boolean>,
  private val firstTabSecondary: MutableState<Boolean>,
  private val selectedTabIndex: MutableIntState,
): (Int) -> Unit {
  override fun invoke(p1: Int) {
    selectTab(p1)
  }

  public fun selectTab(index: Int): Unit {
    when (index) {
      // Index 2 sets both third-tab flags true but leaves selectedTabIndex unchanged.
      2 -> {
        thirdTabPrimary.value = true
        thirdTabSecondary.value = true
      }
      // Indexes 0 and 1 set the first-tab flags to opposite values: 0 gives primary false and
      // secondary true, 1 the reverse.
      0 -> {
        firstTabPrimary.value = false
        firstTabSecondary.value = true

        selectedTabIndex.intValue = index
      }

      1 -> {
        firstTabPrimary.value = true
        firstTabSecondary.value = false

        selectedTabIndex.intValue = index
      }

      else -> {
        // Any other index, negatives included, only updates selectedTabIndex.
        selectedTabIndex.intValue = index
      }
    }
  }
}
