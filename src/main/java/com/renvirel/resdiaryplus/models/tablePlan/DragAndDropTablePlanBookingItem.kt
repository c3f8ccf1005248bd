/*
 * Holds one booking tile's drawing and drag state on the table plan as a mutable TablePlanItem,
 * plus a copy constructor. The copy gets new rect objects. Its positions, booking and painter are
 * the same objects as the source's, so the copy and the source share those points.
 */
package com.renvirel.resdiaryplus.models.tablePlan

import android.graphics.PointF
import android.graphics.RectF
import app.model.booking.Booking
import com.renvirel.resdiaryplus.models.bookings.BookingItem
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import app.booking.model.TablePlanItem
import app.booking.model.TablePlanTable
import app.booking.model.TableType
import androidx.compose.ui.graphics.vector.VectorPainter

/**
 * The no-argument constructor gives an empty item. Every property starts at a placeholder until a
 * caller sets it.
 */
class DragAndDropTablePlanBookingItem() : TablePlanItem {

    override var rect: RectF = RectF()
    override var tableType: TableType = TablePlanModel.TableType.PHANTOM
    override var tablePlanUnscaledRect: Rect = Rect(0f, 0f, 0f, 0f)
    override var tableNumber: String = ""
    override var rectColor: Color = Color.Gray
    override var mealStateImageConstant: String? = null
    override var mealDrawable: VectorPainter? = null
    override var nameText: String? = null
    override var bookingItem: Booking = BookingItem()
    override var tableCapacity: Int = 0
    override var tableSelectedRectPositionId: Int? = null
    override var tableSelectedRectPositionRect: Rect? = null
    override var rotation: Float = 0f

    override var tablePlanItemToMoveTo: TablePlanTable? = null

    var startIndex: Int = 0
    var endIndex: Int = 0
    var linked: Boolean = false

    override var realScreenStartPosition: PointF = PointF(-1f,-1f)
    override var realScreenEndPosition: PointF = PointF(-1f,-1f)
    var coverRectScreenEndPosition: PointF = PointF(-1f,-1f)
    var onScreen: Boolean = false

    // Copies the drawing state; table type, capacity, selection and move target keep their defaults
    constructor(dragAndDropTablePlanBookingItem: DragAndDropTablePlanBookingItem) : this() {
        // RectF's copy constructor makes a separate instance, so later edits to either item's rect
        // do not reach the other.
        this.rect = RectF(dragAndDropTablePlanBookingItem.rect)
        this.tableNumber = dragAndDropTablePlanBookingItem.tableNumber
        // Built as a new Rect from its left, top, right and bottom, so the copy does not share the
        // source's instance.
        this.tablePlanUnscaledRect = Rect(
            dragAndDropTablePlanBookingItem.tablePlanUnscaledRect.left,
            dragAndDropTablePlanBookingItem.tablePlanUnscaledRect.top,
            dragAndDropTablePlanBookingItem.tablePlanUnscaledRect.right,
            dragAndDropTablePlanBookingItem.tablePlanUnscaledRect.bottom
        )
        this.rectColor = dragAndDropTablePlanBookingItem.rectColor
        // mealStateImageConstant is not copied and stays null, while the painter object itself is
        // shared with the source.
        this.mealDrawable = dragAndDropTablePlanBookingItem.mealDrawable
        this.nameText = dragAndDropTablePlanBookingItem.nameText
        // The copy holds the same Booking object as the source, not a duplicate.
        this.bookingItem = dragAndDropTablePlanBookingItem.bookingItem
        this.startIndex = dragAndDropTablePlanBookingItem.startIndex
        this.endIndex = dragAndDropTablePlanBookingItem.endIndex
        this.linked = dragAndDropTablePlanBookingItem.linked
        // These three PointF fields are assigned by reference. Changing x or y on one item's point
        // also moves the other item's point, unlike rect and tablePlanUnscaledRect.
        this.realScreenStartPosition = dragAndDropTablePlanBookingItem.realScreenStartPosition
        this.realScreenEndPosition = dragAndDropTablePlanBookingItem.realScreenEndPosition
        this.coverRectScreenEndPosition = dragAndDropTablePlanBookingItem.coverRectScreenEndPosition
        this.onScreen = dragAndDropTablePlanBookingItem.onScreen
        this.rotation = dragAndDropTablePlanBookingItem.rotation
    }

}
