package com.renvirel.resdiaryplus

import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.renvirel.resdiaryplus.ui.main.customTimeBar.TimeLineBarDecorator

/**
 * The timeline's parent must contain timelineHeader; if the header has fewer than four children,
 * no padding is applied.
 */
class TimeLineBottomPaddingCallback(private val timeLineLayout: RecyclerView) :
        TimeLineBarDecorator.BottomPaddingCallback {

    // Pads the fourth child of the timeline header to line up with the bar
    override fun onBottomPaddingSet(bottomPadding: Int) {
        (timeLineLayout.parent as View).findViewById<ViewGroup>(R.id.timelineHeader)?.getChildAt(3)?.setPadding(0,0,0,bottomPadding)
    }
}
