/*
 * Holds a grid selection of one table over a time span as a TableBookingSlot, with hand-written
 * equality and a hash over the same fields, both leaving out rect. Because equals and hashCode are
 * declared in the body, Kotlin does not generate them, though toString, copy and the component
 * functions still include rect.
 */
package com.renvirel.resdiaryplus.models.braroTia

import android.graphics.PointF
import android.graphics.RectF
import java.util.Calendar
import app.booking.model.TableBookingSlot

data class GridViewSelectedCloseOuEditTable(
    var rect: RectF = RectF(),
    var position: PointF? = PointF(0f, 0f),
    var timeSlot: Calendar? = null,
    override var tableId: Int? = null,
    override var tableYIndex: Int? = 0,
    override var timeXStart: Int? = null,
    override var timeXFinish: Int = 0,
    override var tableNumber: Int = 0
): TableBookingSlot {

    // Equality leaves out rect
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // A null other has a null javaClass, so this returns false.
        if (javaClass != other?.javaClass) return false

        other as GridViewSelectedCloseOuEditTable

        if (position != other.position) return false
        if (timeSlot != other.timeSlot) return false
        if (tableId != other.tableId) return false
        if (tableYIndex != other.tableYIndex) return false
        if (timeXStart != other.timeXStart) return false
        if (timeXFinish != other.timeXFinish) return false
        if (tableNumber != other.tableNumber) return false
        if (timeSlot != other.timeSlot) return false

        return true
    }

    override fun hashCode(): Int {
        // Starting at 0 and skipping rect keeps the hash consistent with equals, so two slots that
        // differ only in rect hash alike.
        var result = 0
        result = 31 * result + (position?.hashCode() ?: 0)
        result = 31 * result + (timeSlot?.hashCode() ?: 0)
        result = 31 * result + (tableId?.hashCode() ?: 0)
        result = 31 * result + (tableYIndex?.hashCode() ?: 0)
        result = 31 * result + (timeXStart?.hashCode() ?: 0)
        // Int.hashCode() is the value itself: with timeXFinish 3 and tableNumber 7, the last two
        // steps give 31*r+3, then 31 times that plus 7.
        result = 31 * result + timeXFinish.hashCode()
        result = 31 * result + tableNumber.hashCode()
        return result
    }
}
