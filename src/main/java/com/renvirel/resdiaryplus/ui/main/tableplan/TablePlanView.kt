/*
 * Draws the tables of one area as outlined boxes with their numbers, reports taps on a table, and
 * highlights the table under a dragged booking. Call setTableParser before getListOfTable, because
 * the table map comes from the controller; updateBookings can replace that map directly. The map
 * feeds drawing, tap hit-testing and the time-text refresh. During a drag, dragBookingItem records
 * the table under the finger until clearHighlightRect or shouldReset clears it.
 */
package com.renvirel.resdiaryplus.ui.main.tableplan

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Point
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import app.booking.model.TablePlanTable
import com.renvirel.resdiaryplus.contracts.controllers.ITablePlanViewController
import com.renvirel.resdiaryplus.contracts.model.ITablePlanModel
import com.renvirel.resdiaryplus.models.tablePlan.TablePlanViewClickModel
import com.renvirel.resdiaryplus.ui.main.DragAndDropView

/**
 * The older table plan view (table_plan_layout's table_plan_view): draws the tables of the area
 * its controller gives and reports taps and booking drops. Written from its callers (the bound
 * layout, TablePlanFragment, MainFragment and BindingAdapters), with the members they use.
 */
class TablePlanView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    private var controller: ITablePlanViewController? = null
    /**
     * Keyed by Int. Each table's rect is in this view's own coordinates, which both onDraw and
     * tableAt rely on.
     */
    private var tables: Map<Int, ITablePlanModel> = emptyMap()
    private val tablePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE; strokeWidth = 3f }
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { textSize = 28f; textAlign = Paint.Align.CENTER }
    private var showTopText = true
    private var highlightRect: RectF? = null

    var clickFunction: ((TablePlanViewClickModel) -> Unit)? = null
    var longClickFunction: ((DragAndDropView, ITablePlanModel, MotionEvent) -> Unit)? = null
    var moveEventFunction: ((MotionEvent) -> Unit)? = null
    var onCoverSelected: ((ITablePlanModel, Point) -> Unit)? = null
    var onDropFunction: ((ITablePlanModel, ITablePlanModel) -> Unit)? = null
    var timeSlotPromotionSelectonMode = false
    var panWidthAdjustment = 0
    var timeSlotAllowedTables: List<Int> = emptyList()
    /**
     * Rebuilds each table's timeText from the new minutes before redrawing, so the text drawn
     * above each table follows the current time.
     */
    var currentTimeInMinutes = 0L
        set(value) { field = value; tables.values.forEach { it.generateTimeText(value) }; invalidate() }
    var serviceTimes: List<*> = emptyList<Any>()
    var shouldRefresh = false
        set(value) { field = value; if (value) invalidate() }
    /**
     * Only a true value clears the drag highlight; setting it false just stores the flag.
     */
    var shouldReset = false
        set(value) { field = value; if (value) { highlightRect = null; invalidate() } }
    var timeDate = ""
    var multiSelectMode = false
    var resetSelectedLists = false
    var inBetweenServices = false
    /** True while the dragged booking is locked; the highlighted table is drawn in the locked colour. */
    var draggedBookingLocked = false

    /** The table under the dragged booking, if any. */
    var highlightedTableForBookingDrop: ITablePlanModel? = null
        private set

    fun setTableParser(tablePlanViewController: ITablePlanViewController) {
        controller = tablePlanViewController
    }

    /** Shows the tables of the area at [position]. */
    fun getListOfTable(position: Int) {
        // Without a controller, or with an unknown position, the map becomes empty and the view
        // draws no tables.
        tables = controller?.getListOfTables(position) ?: emptyMap()
        invalidate()
    }

    fun updateBookings(listOfTables: Map<Int, ITablePlanModel>?) {
        // A null map keeps the current tables but still triggers a redraw.
        listOfTables?.let { tables = it }
        invalidate()
    }

    fun toggleShowTopText(showTopText: Boolean) {
        this.showTopText = showTopText
        invalidate()
    }

    /**
     * Returns the first table in map order whose rect holds the point, so where tables overlap the
     * earlier one wins.
     */
    private fun tableAt(x: Float, y: Float) = tables.values.firstOrNull { it.rect.contains(x, y) }

    /** Highlights the table under a dragged booking. */
    fun dragBookingItem(event: MotionEvent) {
        // Raw event coordinates are screen-based. Subtracting this view's screen origin makes them
        // local; for example, a view at (100, 200) and a touch at (150, 260) give (50, 60).
        val location = IntArray(2)
        getLocationOnScreen(location)
        highlightedTableForBookingDrop = tableAt(event.rawX - location[0], event.rawY - location[1])
        highlightRect = highlightedTableForBookingDrop?.rect
        invalidate()
    }

    fun clearHighlightRect() {
        highlightedTableForBookingDrop = null
        highlightRect = null
        invalidate()
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_UP) {
            // Consuming every action keeps the gesture coming here until ACTION_UP. A lift outside
            // every table is swallowed with no callback.
            val table = tableAt(event.x, event.y) ?: return true
            // A table that is not a TablePlanTable becomes a null entry in the list.
            clickFunction?.invoke(TablePlanViewClickModel(listOf(table as? TablePlanTable)))
            performClick()
        }
        return true
    }

    override fun performClick() = super.performClick()

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        for (table in tables.values) {
            // In time-slot promotion mode, tables missing from timeSlotAllowedTables are greyed
            // out.
            tablePaint.color = if (timeSlotPromotionSelectonMode && table.id !in timeSlotAllowedTables) Color.LTGRAY else table.defaultLineColor
            canvas.drawRect(table.rect, tablePaint)
            canvas.drawText(table.tableNumber, table.rect.centerX(), table.rect.centerY(), textPaint)
            if (showTopText) canvas.drawText(table.timeText, table.rect.centerX(), table.rect.top - 6f, textPaint)
        }
        highlightRect?.let {
            // The highlight shares tablePaint and is drawn after the loop, so it sits on top. Each
            // table resets the colour in the next pass.
            tablePaint.color = if (draggedBookingLocked) Color.RED else Color.GREEN
            canvas.drawRect(it, tablePaint)
        }
    }
}
