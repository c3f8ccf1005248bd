/*
 * Keeps a timeline list snapped around a selected item. During the first measuring pass that has a
 * callback waiting, it records the available width, gives the snap helper half of it as extra
 * padding, and hands that helper to the callback once. Scrolling goes through
 * setScrollingPositionForTimeLine. That method jumps to a position that has no view yet, then
 * calls scrollSnapToPosition. scrollSnapToPosition waits for layout, asks the snap helper how far
 * the target view is from its snap point, and smooth-scrolls by that amount.
 */
package com.renvirel.resdiaryplus.ui.main.customTimeBar

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class TimeLineLayoutManager(context: Context, var widthMeasuredCallback: WidthMeasuredCallback? = null) :
    LinearLayoutManager(context) {
    var maxWidth: Int = 0
    var itemSnapHelper = ItemSnapHelper()

    override fun onMeasure(recycler: RecyclerView.Recycler, state: RecyclerView.State, widthSpec: Int, heightSpec: Int) {
        super.onMeasure(recycler, state, widthSpec, heightSpec)
        // With no callback set, including after the first report clears it, measuring does only
        // the default work.
        widthMeasuredCallback?: return
        // The check on maxWidth, together with clearing the callback below, makes this run at most
        // once. For example, a width spec of 1080 gives maxWidth 1080 and padding 540.
        if (state.isMeasuring && maxWidth == 0) {
            maxWidth = View.MeasureSpec.getSize(widthSpec)
            itemSnapHelper.setExtraPadding(maxWidth / 2)
            widthMeasuredCallback?.onWidthMeasured(itemSnapHelper)
            widthMeasuredCallback = null
        }
    }


    /** Snap to `position` smoothly  */
    fun scrollSnapToPosition(
        view: RecyclerView,
        position: Int,
        itemSnapHelper: ItemSnapHelper
    ) {
        // Posting delays the lookup until pending layout has run, so a view brought in by
        // scrollToPosition can be found. If it still has no view, nothing scrolls.
        view.post {
            val targetView = findViewByPosition(position) ?: return@post
            itemSnapHelper.setOverridenTargetView(targetView)
            var dis =
                itemSnapHelper.calculateDistanceToFinalSnap(this@TimeLineLayoutManager, targetView)
            // The first item uses the helper's start-based distance instead of the regular snap
            // distance.
            if (position == 0) {
                dis = itemSnapHelper.startCalculateDistanceToFinalSnap(
                    this@TimeLineLayoutManager,
                    targetView
                )
            }
            val snapDis = intArrayOf(dis!![0], dis[1])
            // A zero distance in both axes means the item is already snapped, so no scroll is
            // started.
            if (snapDis[0] != 0 || snapDis[1] != 0) {
                view.smoothScrollBy(snapDis[0], snapDis[1])
            }
        }
    }

    /**
     * Scroll to `position` even the position is not in the screen atm
     * If the position is already rendered on screen, then smooth scroll through the items to the position.
     */
    fun setScrollingPositionForTimeLine(
        view: RecyclerView,
        position: Int,
        itemSnapHelper: ItemSnapHelper
    ) {
        val selectedItem = findViewByPosition(position)
        // An item with no view is jumped to first, because the snap step needs a laid-out view to
        // measure.
        if (selectedItem == null) {
            scrollToPosition(position)
            scrollSnapToPosition(view, position, itemSnapHelper)
        } else {
            scrollSnapToPosition(view, position, itemSnapHelper)
        }
    }

    interface WidthMeasuredCallback {
        fun onWidthMeasured(itemSnapHelper: ItemSnapHelper)
    }

}
