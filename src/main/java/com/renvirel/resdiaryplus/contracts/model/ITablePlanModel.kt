/*
 * Contract for one table drawn on a table plan. It holds position, size, rotation, offsets and
 * view scale, the rectangles and float arrays used for drawing and hit testing, a colour for each
 * seating or meal state, and the bookings attached to the table. Geometry is built through the
 * setup methods, which take Padding and sometimes a Paint. checkAndSetupBookingInfo and
 * generateTimeText both take the current time in minutes as a Long, and checkAndSetupBookingInfo
 * also takes the service time lines. copy and copyToTablePlanObject move state between instances.
 */
package com.renvirel.resdiaryplus.contracts.model

import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.PointF
import android.graphics.RectF
import com.renvirel.resdiaryplus.contracts.enums.DrawableType
import com.renvirel.resdiaryplus.contracts.enums.TablePlanDisplaySetting
import com.renvirel.resdiaryplus.contracts.model.reservation_booking_models.IBookingItem
import com.renvirel.resdiaryplus.resources.Constants
import com.renvirel.resdiaryplus.utilities.numeric.Padding

interface ITablePlanModel {
        /**
         * Paired with setViewScale, which takes one value for each axis.
         */
        var viewScaleX: Float
        var viewScaleY: Float
        /**
         * Nullable, unlike the non-null id below, so a model can exist with no table id.
         */
        var tableId: Int?
        var x: Float
        var y: Float
        var width: Float
        var height: Float
        /**
         * Kept apart from x and y; applyOffset takes no arguments, so it can work only from stored
         * values such as these.
         */
        var offSetX: Float
        var offSetY: Float
        var tableType: ITableType
        var id: Int
        var rotation: Float
        /**
         * Read-only through this interface, unlike width and height, so callers cannot assign it.
         */
        val radius: Float
        fun generateTimeText(currentTimeInMinutes: Long)

        var miniStatusRect: RectF
        var boxColour: Int?
        var tableStatusText: Pair<String, String>
        var timeText: String

        /**
         * One colour int per state; setTableColours takes these sixteen, in this order, as its
         * first arguments.
         */
        var defaultLineColor: Int
        var fullySeatedBoxColor: Int
        var dueBoxColor: Int
        var lateBoxColor: Int
        var closedColor: Int
        var dragDropColor: Int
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

        var boundingBox: RectF
        var scaleMatrix: Matrix

        var rect: RectF
        var tableNumber: String

        var timeRect: RectF
        var highLightRect: RectF

        var miniRect: RectF

        var tableHitRect: RectF
        var circleSize: FloatArray

        var circlePoints: FloatArray
        var miniCircleSize: FloatArray

        var initialised: Boolean
        var miniCirclePoint: FloatArray
        var color: Int

        var tableDisplayType: TablePlanDisplaySetting?
        var bookingStatus: Constants.BookingStatus?
        var bookingList: MutableMap<Int, IBookingItem?>
        /**
         * bookingList above allows null values, so a key can be present with no item, and a null
         * from get() does not prove the key is missing.
         */
        fun clearBookingList()
        var tableCapacity: Int
        var amountOfPeople: Int
        var selectableTableColor: Int
        var drawDottedBorder: Boolean
        /**
         * A single nullable booking reference, held separately from the bookingList map.
         */
        var bookingItemRef: IBookingItem?
        var bookingHighlighted: Boolean
        var timeTextRect: RectF
        /**
         * Both the pair and each coordinate can be null, so callers need to check both levels
         * before use.
         */
        var timeTextPos: Pair<Float?, Float?>?
        var tablePlanModelBookingDottedLineColor: Int
        var tablePlanModelSelectedDottedLineColor: Int
        /**
         * Nullable, so null and DrawableType.NONE are two distinct states to handle.
         */
        var mealStatusDrawableType: DrawableType?
        fun setupCircularDrawPoints()
        /**
         * padding defaults to Padding(), but it comes before textPaint, so a caller that omits
         * padding has to pass textPaint by name. The default sits on the interface, so overriding
         * implementations cannot restate it.
         */
        fun setUpHitRect(padding: Padding = Padding(), textPaint: Paint): RectF
        fun setupBoundingBox(): RectF
        fun updatePos(x: Float, y: Float)
        fun setupRect(padding: Padding = Padding())
        /**
         * Height and width default to 0f, so a call with no arguments passes zero size and a
         * default Padding.
         */
        fun setupMiniRect(height: Float = 0f, width: Float = 0f, padding: Padding = Padding())
        fun setupMiniRectMealStatus(height: Float = 0f, width: Float = 0f, padding: Padding = Padding())

        fun copy(): ITablePlanModel
        val isStructuralType: Boolean
        fun copyToTablePlanObject(tablePlanModel: ITablePlanModel)
        fun applyOffset()
        /**
         * scaleTableHitRect defaults to true, so a call with no argument also scales the hit
         * rectangle.
         */
        fun scaleValues(scaleTableHitRect: Boolean = true)
        fun setViewScale(scaleX: Float, scaleY: Float)
        fun resetTablePlanValues()
        /**
         * Takes any RectF rather than a stored one and returns its result as a new PointF.
         */
        fun getCenterOfCircle(rect: RectF): PointF
        fun checkAndSetupBookingInfo(currentTimeInMinutes: Long, serviceTimes: List<ITimeLineModel?>)
        /**
         * Can return null, so callers must handle a missing location; the setTableNumberLocation
         * overloads below take either a FloatArray or a Paint.
         */
        fun getTableNumberLocation(): FloatArray?
        fun setTableNumberLocation(location: FloatArray)
        fun setTableNumberLocation(paint: Paint)
        /**
         * The first sixteen arguments match the colour fields from defaultLineColor to
         * overRunBoxColor in order; the last three match selectableTableColor and the two
         * dotted-line colours.
         */
        fun setTableColours(defaultLineColor: Int,fullySeatedBoxColor: Int,dueBoxColor: Int,lateBoxColor: Int,closedColor: Int,dragDropColor: Int,
            startersBoxColor: Int,waitingInBaBoxColor: Int,partiallySeatedBoxColor: Int,drinksBoxColor: Int,mainCourseBoxColor: Int,desertBoxColor: Int,
            billBoxColor: Int,billPaidBoxColor: Int,cleaningBoxColor: Int,overRunBoxColor: Int,selectableTableColor: Int, tablePlanModelBookingDottedLineColor: Int,
            tablePlanModelSelectedDottedLineColor: Int)
}
