/*
 * A mutable holder that implements BookingTableSlot. startPoint and isOccupied are views onto the
 * private indexPos and creatingBooking fields, so setting either one rewrites that field, while
 * getPosition returns the PointF fixed at construction.
 */
package ui.composables

import android.graphics.Point
import android.graphics.PointF
import app.booking.model.BookingTableSlot
import java.util.Calendar

data class CompactBookingDetails(
    private var creatingBooking: Boolean = false,
    private val position: PointF = PointF(0f, 0f),
    override var timeSlot: Calendar? = null,
    override var tableId: Int? = null,
    override var capacity: Int = 0,
    private var indexPos: Point? = null
) : BookingTableSlot {
    override var startPoint: Point?
        get() = indexPos
        set(startPoint) {
            this.indexPos = startPoint
        }

    /**
     * Occupancy is stored in creatingBooking, so the two always hold the same value.
     */
    override var isOccupied: Boolean
        get() = creatingBooking
        set(occupied) {
            this.creatingBooking = occupied
        }

    override fun getPosition(): PointF {
        return position
    }
}
