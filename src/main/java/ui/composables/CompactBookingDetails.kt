package ui.composables

import android.graphics.Point
import android.graphics.PointF
import app.booking.model.BookingTableSlot
import java.util.Calendar

/**
 * As a data class, equals and hashCode cover all six properties, so every setter changes them.
 * isOccupied is backed by creatingBooking, and the start point by indexPos.
 */
data class CompactBookingDetails(
    private var creatingBooking: Boolean = false,
    private val position: PointF = PointF(0f, 0f),
    private var timeSlot: Calendar? = null,
    private var tableId: Int? = null,
    private var capacity: Int = 0,
    private var indexPos: Point? = null
) : BookingTableSlot {
    override fun setTimeSlot(timeSlot: Calendar?) {
        this.timeSlot = timeSlot
    }

    override fun setCapacity(capacity: Int) {
        this.capacity = capacity
    }

    override fun getStartPoint(): Point? {
        return indexPos
    }

    override fun setStartPoint(startPoint: Point?) {
        this.indexPos = startPoint
    }

    override fun isOccupied(): Boolean {
        return creatingBooking
    }

    override fun setOccupied(occupied: Boolean) {
        this.creatingBooking = occupied
    }

    override fun getCapacity(): Int {
        return capacity
    }

    /**
     * position is never reassigned, so this returns the same PointF given at construction.
     */
    override fun getPosition(): PointF {
        return position
    }

    override fun getTableId(): Int? {
        return tableId
    }

    override fun setTableId(tableId: Int?) {
        this.tableId = tableId
    }

    override fun getTimeSlot(): Calendar? {
        return timeSlot
    }
}
