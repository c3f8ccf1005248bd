/*
 * A linear layout manager, horizontal unless told otherwise, whose vertical scrolling can be
 * turned on or off at runtime.
 */
package com.renvirel.resdiaryplus.ui.main

import android.content.Context

import androidx.recyclerview.widget.LinearLayoutManager

class SelectableScrollLayoutManager (context: Context, orientation: Int, reverseLayout: Boolean) :
    LinearLayoutManager(context, orientation, reverseLayout) {

    constructor(context: Context) : this(context, HORIZONTAL, false)

    // Keep scrolling vertically enabled by default
    var scrollVertically = true

    /**
     * The flag is read on each query, so changing scrollVertically applies to the next scroll.
     */
    override fun canScrollVertically(): Boolean {
        return scrollVertically
    }
}
