package com.renvirel.resdiaryplus.ui.main

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Adds a space below the last row of a list (written from its callers: the customer search list, whose
 * bottom offset setPadding sets in pixels), so the last rows can scroll clear of what covers the list's end.
 */
class SpacingItemDecorator : RecyclerView.ItemDecoration() {
    private var padding = 0

    fun setPadding(padding: Int) {
        this.padding = padding
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val last = (parent.adapter?.itemCount ?: 0) - 1
        outRect.bottom = if (parent.getChildAdapterPosition(view) == last) padding else 0
    }
}
