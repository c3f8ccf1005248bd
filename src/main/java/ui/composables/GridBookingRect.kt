/*
 * Holds the drawing and touch state of one booking block on a grid: its bounds, the booking it
 * shows, its row and column, a selection flag and three points for drag tracking. The copy
 * constructor gives the copy a new RectF for bounds. It shares the same booking and PointF objects
 * with the source, so moving a point in place changes both.
 */
package ui.composables

import android.graphics.PointF
import android.graphics.RectF
import app.model.booking.Booking
import com.renvirel.resdiaryplus.models.bookings.BookingItem

class GridBookingRect() {
    var bounds: RectF = RectF()
        private set

    var booking: Booking = BookingItem()

    private var rowIndex = 0

    /**
     * No setter exists, so this stays 0 unless the copy constructor takes it from another
     * instance.
     */
    private var columnIndex = 0

    var isSelected = false

    var startPoint: PointF = PointF(-1f, -1f)

    var endPoint: PointF = PointF(-1f, -1f)

    var cursorPoint: PointF = PointF(-1f, -1f)

    var isDragging = false

    constructor(gridBookingRect: GridBookingRect) : this() {
        this.bounds = RectF(gridBookingRect.bounds)
        this.booking = gridBookingRect.booking
        this.rowIndex = gridBookingRect.rowIndex
        this.columnIndex = gridBookingRect.columnIndex
        this.isSelected = gridBookingRect.isSelected
        this.startPoint = gridBookingRect.startPoint
        this.endPoint = gridBookingRect.endPoint
        this.cursorPoint = gridBookingRect.cursorPoint
        this.isDragging = gridBookingRect.isDragging
    }

    // The row index can be set from outside but is not exposed for reading.
    fun setRowIndex(rowIndex: Int) {
        this.rowIndex = rowIndex
    }
}
