/*
 * Declares the contract for a bookable table slot: its time, seat capacity, start point, position,
 * table id and whether it is occupied.
 */
package app.booking.model

import android.graphics.Point
import android.graphics.PointF
import java.util.Calendar

interface BookingTableSlot {
    var timeSlot : Calendar?

    var capacity: Int

    var startPoint: Point?

    fun getPosition(): PointF?

    var tableId : Int?

    var isOccupied: Boolean

}
