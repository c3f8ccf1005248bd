/*
 * Declares the state held while a booking is dragged toward another table on the plan.
 */
package app.booking.model

import android.graphics.Bitmap
import android.graphics.PointF
import app.model.booking.Booking

interface TableMoveState {
    var tablePlanItemToMoveTo: TablePlanTable?
    val bitmap: Bitmap?

    val bookingItem : Booking

    var movePosition : PointF

}
