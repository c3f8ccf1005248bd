/*
 * Draws a section title above the first row of each booking group in a RecyclerView and reserves
 * space for it. The constructor turns the map of groups into a table from adapter position to
 * header text, and both getItemOffsets and onDraw look up each child's position in that table. A
 * single header TextView is inflated once, measured by hand, and drawn onto the canvas for each
 * header row. getItemOffsets also caches the screen density that convertToPx needs, so pixel
 * offsets stay 0 until it has run.
 */
package com.renvirel.resdiaryplus.ui.main.bookinglist

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.text.TextPaint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.renvirel.resdiaryplus.R
import com.renvirel.resdiaryplus.models.bookings.BookingItem

class HeaderItemDecorator(bookingItems: Map<String,List<BookingItem>>) : RecyclerView.ItemDecoration() {
    /**
     * Adapter position of a group's first row, mapped to its title with the group size, e.g. 3 to
     * "Table 1 (3)".
     */
    private val headerSections: MutableMap<Int, String> = mutableMapOf()
    private var headerView: TextView? = null
    private var density: Float? = null
    private var unallocatedBookingsArePresent: Boolean = false

    /**
     * Keys are walked in the map's iteration order, which must match the adapter's row order for
     * headers to land on the right rows. Example: Unallocated with 2 items and Table 1 with 3
     * items starts at 1, skips the 2 unallocated rows to reach 3, and puts "Table 1 (3)" at
     * position 3.
     */
    init {
        var sectionNumber = 0

        // first check if unallocated bookings are present and place these first
        val unassignedHeaders = bookingItems.keys.filter {
            header -> header.contains("Unallocated")
        }
        // Only the first key containing "Unallocated" is checked, and an empty one does not shift
        // positions.
        if (unassignedHeaders.size > 0 && (bookingItems[unassignedHeaders[0]]?.size ?: 0) > 0) {
            unallocatedBookingsArePresent = true
            sectionNumber = 1
        }

        // place section headers with number of bookings included
        bookingItems.keys.forEach { header ->
            if ((bookingItems[header]?.size ?: 0) > 0) {
                // Unallocated groups take up positions but get no header.
                if (header.contains("Unallocated")) {
                    sectionNumber += (bookingItems[header]?.size ?: 0)
                } else {
                    headerSections[sectionNumber] = "$header (${bookingItems[header]?.size})"
                    sectionNumber += (bookingItems[header]?.size ?: 0)
                }
            }
        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // The header view is never attached to the hierarchy, so it is inflated once and reused
        // for every header drawn.
        if (headerView == null) {
            headerView = LayoutInflater.from(parent.context).inflate(R.layout.header_view, parent, false) as TextView
            headerView?.setTextColor(parent.context.resources.getColor(R.color.grey_icon_or_text, null))

        }
        for (i in 0 until parent.childCount) {
            // Saving and restoring around each child keeps one header's translation from adding to
            // the next.
            c.save()
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            if (headerSections.keys.contains(position)) {
                val textPaint = TextPaint().apply {
                    this.color = Color.WHITE
                }
                val headerText = headerSections[position]

                headerView?.text = headerText
                // Measuring and laying out by hand gives the detached view a real size; otherwise
                // its width and height stay 0 and nothing is drawn.
                fixLayoutSize(headerView!!, parent)
                // without an inner first child, the header is shifted left by its own width
                val x = (child as? ViewGroup)?.getChildAt(0)?.x ?: (0f - headerView!!.width)
                // The header sits above the child's top by its own height plus a 12dp gap.
                c.translate(x,
                    (child?.y ?: 0f) - headerView!!.height - convertToPx(12f)
                )
                headerView?.draw(c)
            }
            c.restore()
        }
        super.onDraw(c, parent, state)
    }

    private fun fixLayoutSize(view: View, parent: ViewGroup) {
        // Specs for parent (RecyclerView)
        val widthSpec  = View.MeasureSpec.makeMeasureSpec( parent.width, View.MeasureSpec.EXACTLY )
        // The height is UNSPECIFIED so the header can take the height its text needs.
        val heightSpec = View.MeasureSpec.makeMeasureSpec( parent.height, View.MeasureSpec.UNSPECIFIED )

        // Specs for children (headers)
        val childWidthSpec = ViewGroup.getChildMeasureSpec( widthSpec,
            parent.paddingLeft + parent.paddingRight,
            view.layoutParams.width )
        val childHeightSpec = ViewGroup.getChildMeasureSpec( heightSpec,
            parent.paddingTop + parent.paddingBottom,
            view.layoutParams.height )

        view.measure( childWidthSpec, childHeightSpec )
        view.layout( 0, 0, view.measuredWidth, view.measuredHeight)
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        if (density == null) {
            density = parent.context.resources.displayMetrics.density
        }
        if (headerSections.keys.contains(parent.getChildAdapterPosition(view))) {
            // Header rows get 60dp of extra top space, e.g. 120px at density 2.0, which the header
            // is drawn into.
            outRect.top += convertToPx(60f)
        }
    }

    /**
     * The result is truncated, e.g. density 1.5 times 12dp gives 18px.
     */
    private fun convertToPx(paddingDp: Float): Int {
        return density?.let {
            (it * paddingDp).toInt()
        } ?: 0
    }
}
