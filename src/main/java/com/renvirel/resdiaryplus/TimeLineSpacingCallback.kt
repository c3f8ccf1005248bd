/*
 * When the timeline decorator reports its spacing, this passes it to the snap helper as extra
 * padding and then attaches the helper to the timeline recycler.
 */
package com.renvirel.resdiaryplus

import androidx.recyclerview.widget.RecyclerView

import com.renvirel.resdiaryplus.ui.main.customTimeBar.ItemSnapHelper
import com.renvirel.resdiaryplus.ui.main.customTimeBar.TimeLineBarDecorator

class TimeLineSpacingCallback(
        private val itemSnapHelper: ItemSnapHelper,
        private val timeLineLayout: RecyclerView
) : TimeLineBarDecorator.DecoratorCallback {
    override fun onSpacingSet(spacing: Int) {
        itemSnapHelper.setExtraPadding(spacing)
        itemSnapHelper.attachToRecyclerView(timeLineLayout)
    }
}
