package com.renvirel.resdiaryplus

import androidx.recyclerview.widget.RecyclerView

import com.renvirel.resdiaryplus.ui.main.customTimeBar.ItemSnapHelper
import com.renvirel.resdiaryplus.ui.main.customTimeBar.TimeLineBarDecorator

/**
 * Written from its one caller (setupTimeLine): hands the spacing the timeline bar measured beside
 * its header to the snap helper, so items snap clear of the header, and lays the items out again.
 */
class TimeLineDecoratorCallback(private val itemSnapHelper: ItemSnapHelper, private val timeLineLayout: RecyclerView) :
        TimeLineBarDecorator.DecoratorCallback {

    override fun onSpacingSet(spacing: Int) {
        itemSnapHelper.extraPadding = spacing
        timeLineLayout.invalidateItemDecorations()
    }
}
