/*
 * Models one table on the rendered table plan: its identity and capacity, position and size, the
 * rectangles, circle points and text positions used for drawing, the view scale and offset, a
 * colour palette, and the bookings and status attached to it. Most geometry and colour fields are
 * var, and most setup methods return Unit, so those methods work by changing fields. copy produces
 * a separate instance, while copyToTablePlanObject takes another TablePlanTable.
 */
package app.booking.model

import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.PointF
import android.graphics.RectF
import app.model.booking.Booking
import booking.enums.ServiceStatus
import com.renvirel.resdiaryplus.contracts.enums.TablePlanDisplaySetting
import com.renvirel.resdiaryplus.resources.Constants
import com.renvirel.resdiaryplus.utilities.numeric.Padding

interface TablePlanTable {
    var id: Int
    var tableNumber: String
    var x: Float
    var y: Float
    val width: Float
    val height: Float
    val rotation: Float
    var rect: RectF
    var miniRect: RectF
    var tableCapacity: Int
    val tableType: TableType
    var tableId: Int?
    val bookingList: MutableMap<Int, Booking>
    val bookingItemRef: Booking?
    var tableDisplayType: TablePlanDisplaySetting
    var color: Int
    fun clearBookingList()
    fun copyToTablePlanObject(tablePlanModel: TablePlanTable)
    var drawDottedBorder: Boolean
    var amountOfPeople: Int
    var boxColour: Int?
    var viewScaleX: Float
    var viewScaleY: Float
    var offSetX: Float
    var offSetY: Float
    var bookingHighlighted: Boolean
    var timeRect: RectF?
    var timeTextRect: RectF?
    var miniStatusRect: RectF
    var circlePoints: FloatArray
    var circleSize: FloatArray
    var miniCirclePoint: FloatArray
    var miniCircleSize: FloatArray
    var tableNumberLocation: FloatArray
    var highLightRect: RectF?
    var tableStatusText: Pair<String?, String?>?
    var timeText: String?
    var scaleMatrix: Matrix
    var defaultLineColor: Int
    var fullySeatedBoxColor: Int
    var dueBoxColor: Int
    var lateBoxColor: Int
    var closedColor: Int
    var startersBoxColor: Int
    var waitingInBaBoxColor: Int
    var partiallySeatedBoxColor: Int
    var drinksBoxColor: Int
    var mainCourseBoxColor: Int
    var desertBoxColor: Int
    var billBoxColor: Int
    var billPaidBoxColor: Int
    var cleaningBoxColor: Int
    var overRunBoxColor: Int
    var selectableTableColor: Int
    var dragDropColor: Int
    var tablePlanModelBookingDottedLineColor: Int
    var tablePlanModelSelectedDottedLineColor: Int
    var initialised: Boolean
    var bookingStatus: Constants.BookingStatus?
    var boundingBox: RectF
    var tableHitRect: RectF
    var timeTextPos: Pair<Float, Float>?
    var mealStatusDrawableType: ServiceStatus
    val radius: Float
    fun copy(): TablePlanTable
    fun updatePos(x: Float, y: Float)
    fun scaleValues(scaleTableHitRect: Boolean = true)
    fun setTableNumberLocation(textPaint: Paint)
    fun resetTablePlanValues()
    fun applyOffset()
    fun setupBoundingBox(): RectF
    /**
     * checkAndSetupBookingInfo and generateTimeText both take a time in minutes as a Long; the
     * first also takes the service's timeslots.
     */
    fun checkAndSetupBookingInfo(timeInMinutes: Long, serviceTimes: List<Timeslot>)
    fun generateTimeText(timeInMinutes: Long)
    /**
     * setUpHitRect and setupBoundingBox return the RectF they build. The padding defaults are
     * Padding(), and the mini-rect sizes default to 0f.
     */
    fun setUpHitRect(padding: Padding = Padding(), textPaint: Paint): RectF
    fun setupMiniRect(miniRectHeight: Float = 0f, miniRectWidth: Float = 0f, cornerPadding: Padding = Padding())
    fun getCenterOfCircle(circleRect: RectF): PointF
    fun setupCircularDrawPoints()
    fun setupMiniRectMealStatus(miniRectHeight: Float = 0f, miniRectWidth: Float = 0f, cornerPadding: Padding = Padding())
    fun setViewScale(scaleX: Float, scaleY: Float)
    fun setupRect(rectPadding: Padding = Padding())
    /**
     * Takes the nineteen colour Ints in an order that differs from the property declarations, with
     * dragDropColor sixth, so named arguments keep colours from being swapped.
     */
    fun setTableColours(defaultLineColor: Int, fullySeatedBoxColor: Int, dueBoxColor: Int, lateBoxColor: Int, closedColor: Int,
        dragDropColor: Int, startersBoxColor: Int, waitingInBaBoxColor: Int, partiallySeatedBoxColor: Int, drinksBoxColor: Int,
        mainCourseBoxColor: Int, desertBoxColor: Int, billBoxColor: Int, billPaidBoxColor: Int, cleaningBoxColor: Int,
        overRunBoxColor: Int, selectableTableColor: Int, tablePlanModelBookingDottedLineColor: Int,
        tablePlanModelSelectedDottedLineColor: Int)
    fun isStructuralType(): Boolean
}
