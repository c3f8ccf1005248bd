/*
 * Spaces a horizontal RecyclerView's items and draws an arrow overlay at a fixed x position.
 * onDrawOver inflates and lays out the arrow view on the first draw. getItemOffsets then reads its
 * child heights for the top and bottom offsets, so vertical offsets stay unset until after one
 * draw. The edge margin is derived from the header width, the padding and the arrow width. Each
 * callback fires at most once and is then cleared.
 */
package com.renvirel.resdiaryplus.ui.main.customTimeBar

import android.graphics.Canvas
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.renvirel.resdiaryplus.R

class TimeLineBarDecorator : RecyclerView.ItemDecoration() {

    var headerView: View? = null
    var arrowView: View? = null
    var startAndEndPadding: Int = 200
    var spacingCallback: DecoratorCallback? = null
    var bottomPaddingCallback: BottomPaddingCallback? = null
    var topMargin: Int? = null
    var bottomMargin: Int? = null
    var total: Int = 0

    // -99 marks the margin as not yet computed
    var leftRightMargin: Int = -99

    override fun getItemOffsets(outRect: Rect, itemPosition: Int, parent: RecyclerView) {

        // The margins are cached after the first read, and arrowView is null until onDrawOver has
        // run, so early calls leave top and bottom unset.
        if (topMargin == null) {
            arrowView?.let {
                topMargin =
                    (it as ViewGroup).getChildAt(0).height

                bottomMargin = (it as ViewGroup).getChildAt(1).height
            }
        }
        topMargin?.let { outRect.top = it }
        bottomMargin?.let {
            outRect.bottom = it
            // This callback is fired once with the bottom height and then dropped, so later
            // layouts do not repeat it.
            bottomPaddingCallback?.let { cb ->
                cb.onBottomPaddingSet(it)
            }
            bottomPaddingCallback = null
        }

        if (leftRightMargin == -99) {
            val widths = (
                (headerView?.width ?: 0) +
                    startAndEndPadding
                )
            // For example, a 100px header, 200px padding and a 40px arrow give 260. The value is
            // computed once and then kept.
            leftRightMargin = widths - (arrowView?.width ?: 0)
        }
        // The first item is pushed right and the last item gets the same space on its right. In a
        // single-item list, position 0 gets only the left offset.
        if (itemPosition == 0) {
            outRect.left = leftRightMargin
        } else {
            if (itemPosition == (parent.adapter?.itemCount ?: 0) - 1) {
                outRect.right = leftRightMargin
            }
        }
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(c, parent, state)
        if (arrowView == null) {
            val inflater = LayoutInflater.from(parent.context)
            val root: View =
                inflater.inflate(R.layout.time_line_arrows, parent as ViewGroup, false)
            fixLayoutSize(root, parent)
            arrowView = root
        }

        c.save()
        // This shifts the arrow so its horizontal center sits at startAndEndPadding.
        c.translate(
            startAndEndPadding.toFloat() - ((arrowView?.width ?: 0) / 2),
            0f,
        )
        arrowView?.draw(c)
        c.restore()
        spacingCallback?.let {
            val widths = (
                (headerView?.width ?: 0) +
                    startAndEndPadding
                )
            // This reports the same spacing formula as leftRightMargin, once.
            it.onSpacingSet(widths - (arrowView?.width ?: 0))
        }
        spacingCallback = null
    }

    /**
     * The view is measured against the parent's size minus its padding, following its own layout
     * params, then laid out at the origin. This gives it a size so it can draw without being
     * attached to the hierarchy.
     */
    fun fixLayoutSize(view: View, parent: ViewGroup) {
        val widthSpec = View.MeasureSpec.makeMeasureSpec(
            parent.width,
            View.MeasureSpec.EXACTLY,
        )

        val heightSpec =
            View.MeasureSpec.makeMeasureSpec(parent.height, View.MeasureSpec.EXACTLY)

        // Child specs take the parent's padding into account

        val childWidthSpec = ViewGroup.getChildMeasureSpec(
            widthSpec,
            parent.paddingLeft + parent.paddingRight,
            view.layoutParams.width,
        )

        val childHeightSpec =
            ViewGroup.getChildMeasureSpec(
                heightSpec,
                parent.paddingTop + parent.paddingBottom,
                view.layoutParams.height,
            )
        view.measure(childWidthSpec, childHeightSpec)

        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
    }

    interface BottomPaddingCallback {
        fun onBottomPaddingSet(bottomPadding: Int)
    }

    interface DecoratorCallback {
        fun onSpacingSet(spacing: Int)
    }
}
