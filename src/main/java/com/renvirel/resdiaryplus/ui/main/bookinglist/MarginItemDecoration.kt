/*
 * Adds spacing in dp between list rows: top spacing on every row except the first, and bottom
 * spacing only on the last, with density read from the first view measured.
 */
package com.renvirel.resdiaryplus.ui.main.bookinglist

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.renvirel.resdiaryplus.utilities.numeric.Padding

class MarginItemDecoration(private val padding: Padding) : RecyclerView.ItemDecoration() {
    private var density: Float? = null

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        if (density == null) {
            density = view.context.resources.displayMetrics.density
        }
        if (parent.getChildAdapterPosition(view) != 0) {
            outRect.top = convertToPx(padding.top)
        }
        // With no adapter the count falls back to 1, so position 0 is treated as the last row.
        if (parent.getChildAdapterPosition(view) == (parent.adapter?.itemCount ?: 1) -1 ) {
            outRect.bottom = convertToPx(padding.bottom)
        }
    }

    private fun convertToPx(paddingDp: Float): Int {
        return density?.let {
            (it * paddingDp).toInt()
        } ?: 0
    }
}
