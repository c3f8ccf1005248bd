package com.renvirel.resdiaryplus.models.tablePlan

import android.graphics.Bitmap
import android.graphics.PointF
import android.graphics.RectF
import android.util.Size
import app.model.booking.Booking
import app.booking.model.TableMoveState
import app.booking.model.TablePlanTable

class DragAndDropBookingListItem (
    override var bitmap: Bitmap?,
    var position: PointF,
    var size: Size,
    override var bookingItem: Booking
) : TableMoveState {

    // Position of the booking tile in the UI if they were to drag it
    override var movePosition: PointF = PointF()

    /**
     * Starts empty. It is not derived from position or size here.
     */
    var rect = RectF()

    /**
     * Stays null until a drop target table is assigned.
     */
    override var tablePlanItemToMoveTo: TablePlanTable? = null

}
