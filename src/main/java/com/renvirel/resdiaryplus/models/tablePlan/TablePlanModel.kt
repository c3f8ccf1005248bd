/*
 * Keeps the geometry and booking display state of one table or structural object on a table plan.
 * parseTableType sets the type, size and rotation, and setupRect builds rect from x, y and that
 * size. The other setup methods derive the bounding box, info boxes, circle points and number
 * position from rect, and scaleValues and applyOffset then move them in place.
 * checkAndSetupBookingInfo works through setupBookingValues to pick one current booking from
 * bookingList. It fills the status text, box colour, meal status icon and highlight, which stay
 * set until resetTablePlanValues clears them.
 */
package com.renvirel.resdiaryplus.models.tablePlan

import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PointF
import android.graphics.RectF
import android.graphics.Region
import android.util.Log
import app.model.booking.Booking
import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics
import com.renvirel.resdiaryplus.models.tablePlan.TablePlanModel.TableType.*
import app.date.DateUtils
import app.date.compareToRange
import app.date.isBetweenExclusive
import app.date.isWithinMinutesAfter
import app.date.toHourMinuteString
import com.renvirel.resdiaryplus.contracts.enums.TablePlanDisplaySetting
import booking.enums.ServiceStatus
import com.renvirel.resdiaryplus.utilities.numeric.Padding as TablePadding
import com.renvirel.resdiaryplus.resources.Constants
import app.booking.model.TableType as TablePlanModelType
import app.booking.model.TablePlanTable
import app.booking.model.Timeslot
import com.renvirel.resdiaryplus.utilities.string.getStartPointForText
import com.renvirel.resdiaryplus.utilities.string.getTextHeight
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Model class representing a table or structural object of a table plan.
 */
data class TablePlanModel(
    override var id: Int = -1,
    override var drawDottedBorder: Boolean = false,
    override var tableId: Int? = null,
    override var tableCapacity: Int = 0,
    override var amountOfPeople: Int = 0,
    override var color: Int = 0,
    override var boxColour: Int? = null,
    override var x: Float = 0F,
    override var y: Float = 0F,
    override var viewScaleX: Float = 0F,
    override var viewScaleY: Float = 0F,
    override var offSetX: Float = 0F,
    override var offSetY: Float = 0F,
    override var height: Float = 20f,
    override var width: Float = 20f,
    override var rotation: Float = 0f,
    override var tableNumber: String = "0",
    override var bookingHighlighted: Boolean = false,
    override var bookingList: MutableMap<Int, Booking> = mutableMapOf(),
    override var tableType: TablePlanModelType = TableType.TYPE_UNKNOWN,
    override var rect: RectF = RectF(),
    override var timeRect: RectF? = null,
    override var timeTextRect: RectF? = null,
    override var miniRect: RectF = RectF(),
    override var miniStatusRect: RectF = RectF(),
    override var circlePoints: FloatArray = FloatArray(0),
    override var circleSize: FloatArray = FloatArray(0),
    override var miniCirclePoint: FloatArray = FloatArray(0),
    override var miniCircleSize: FloatArray = FloatArray(0),
    override var tableNumberLocation: FloatArray = FloatArray(0),
    override var highLightRect: RectF? = null,
    override var bookingItemRef: Booking? = null,
    override var tableStatusText: Pair<String?, String?>? = null,
    override var timeText: String? = null,
    override var scaleMatrix: Matrix = Matrix(),
    override var defaultLineColor: Int = Color.WHITE,
    override var fullySeatedBoxColor: Int = Color.WHITE,
    override var dueBoxColor: Int = Color.WHITE,
    override var lateBoxColor: Int = Color.WHITE,
    override var closedColor: Int = Color.WHITE,
    override var startersBoxColor: Int = Color.WHITE,
    override var waitingInBaBoxColor: Int = Color.WHITE,
    override var partiallySeatedBoxColor: Int = Color.WHITE,
    override var drinksBoxColor: Int = Color.WHITE,
    override var mainCourseBoxColor: Int = Color.WHITE,
    override var desertBoxColor: Int = Color.WHITE,
    override var billBoxColor: Int = Color.WHITE,
    override var billPaidBoxColor: Int = Color.WHITE,
    override var cleaningBoxColor: Int = Color.WHITE,
    override var overRunBoxColor: Int = Color.WHITE,
    override var selectableTableColor: Int = Color.WHITE,
    override var dragDropColor: Int = Color.WHITE,
    override var tablePlanModelBookingDottedLineColor: Int = Color.WHITE,
    override var tablePlanModelSelectedDottedLineColor: Int = Color.WHITE,
    override var initialised: Boolean = false,
    override var tableDisplayType: TablePlanDisplaySetting = TablePlanDisplaySetting.MealStatus,
    override var bookingStatus: Constants.BookingStatus? = null,
    override var boundingBox: RectF = RectF(),
    override var tableHitRect: RectF = RectF(),
    override var timeTextPos: Pair<Float, Float>? = null
) : TablePlanTable {
    // Fixed gap of 8 added below the table number's text height when setTableNumberLocation places
    // the number.
    private var topPadding = 8F
    // Icon choice for the booking's service stage. getBoxColor writes it alongside boxColour, and
    // resetTablePlanValues sets it back to NONE. It is declared outside the constructor, so copy()
    // has to carry it over explicitly.
    override var mealStatusDrawableType: ServiceStatus = ServiceStatus.NONE

    /**
     * Copies this table's capacity, number, id and display type into the passed in tablePlanModel.
     * @param tablePlanModel: table to copy the values into.
     */
    override fun copyToTablePlanObject(tablePlanModel: TablePlanTable) {
        // The target's tableId receives this model's id, not this model's tableId. The target's
        // position, size, colours and bookings are left as they were.
        tablePlanModel.apply {
            tableCapacity = this@TablePlanModel.tableCapacity
            tableNumber = this@TablePlanModel.tableNumber
            tableId = this@TablePlanModel.id
            tableDisplayType = this@TablePlanModel.tableDisplayType
        }
    }

    // Builds a new model from the current values, except that drawDottedBorder is forced to false
    // and timeTextPos to null. Object values such as bookingList, rect, miniRect, boundingBox,
    // scaleMatrix and the float arrays are passed as the same references. An in-place change
    // through one model, such as scaleValues mapping rect or clearBookingList emptying the map, is
    // therefore seen by the other; only reassigning a field separates them.
    override fun copy(): TablePlanTable {
        return TablePlanModel(
            id,
            false,
            tableId,
            tableCapacity,
            amountOfPeople,
            color,
            boxColour,
            x, y,
            viewScaleX, viewScaleY,
            offSetX, offSetY,
            height, width,
            rotation,
            tableNumber,
            bookingHighlighted,
            bookingList,
            tableType,
            rect, timeRect,
            timeTextRect, miniRect,
            miniStatusRect,
            circlePoints, circleSize,
            miniCirclePoint, miniCircleSize,
            tableNumberLocation, highLightRect,
            bookingItemRef,
            tableStatusText,
            timeText,
            scaleMatrix,
            defaultLineColor, fullySeatedBoxColor, dueBoxColor,
            lateBoxColor, closedColor, startersBoxColor,
            waitingInBaBoxColor, partiallySeatedBoxColor, drinksBoxColor,
            mainCourseBoxColor, desertBoxColor, billBoxColor,
            billPaidBoxColor, cleaningBoxColor, overRunBoxColor, selectableTableColor,
            dragDropColor, tablePlanModelBookingDottedLineColor,
            tablePlanModelSelectedDottedLineColor, initialised,
            tableDisplayType,
            bookingStatus,
            boundingBox, tableHitRect, timeTextPos = null
        ).apply {
            // mealStatusDrawableType is not a constructor parameter, so without this line the copy
            // would start at ServiceStatus.NONE.
            mealStatusDrawableType = this@TablePlanModel.mealStatusDrawableType
        }
    }

    /**
     * Helper method to translate object x and y position.
     */
    override fun updatePos(x: Float, y: Float) {
        this.x = x
        this.y = y
        // The new position also becomes the stored offset. A following applyOffset call then
        // shifts the already built rects and points to this position instead of rebuilding them
        // through setupRect.
        offSetX = x
        offSetY = y
    }

    /**
     * Calculates the new table rect's after scale matrix has scaled the rect sizes.
     */
    override fun scaleValues(scaleTableHitRect: Boolean) {
        // Each mapRect and mapPoints call rewrites its target in place, so every call applies
        // scaleMatrix again. Calling this twice with a 2x scale leaves a 10 wide rect 40 wide.
        scaleMatrix.mapRect(rect)
        scaleMatrix.mapRect(miniRect)
        scaleMatrix.mapRect(miniStatusRect)
        scaleMatrix.mapPoints(tableNumberLocation)
        scaleMatrix.mapPoints(circlePoints)
        scaleMatrix.mapPoints(circleSize)
        scaleMatrix.mapPoints(miniCirclePoint)
        scaleMatrix.mapPoints(miniCircleSize)
        scaleMatrix.mapRect(boundingBox)
        // tableHitRect is scaled only when the flag is true. With false it keeps its current
        // coordinates while the drawing rects change.
        if (scaleTableHitRect) scaleMatrix.mapRect(tableHitRect)
    }

    /**
     * Calculate the position the table number string is drawn at.
     */
    override fun setTableNumberLocation(paint: Paint) {
        // The x position comes from getStartPointForText measured against boundingBox, while y
        // counts down from the top of rect. With rect.top 100 and a text height of 12, the 8
        // padding puts the number at y 120. Both boundingBox and rect are read here, so
        // setupBoundingBox and setupRect must have run first.
        tableNumberLocation = floatArrayOf(
            tableNumber.getStartPointForText(paint, boundingBox),
            rect.top + tableNumber.getTextHeight(paint) + topPadding
        )
    }

    // Clears only the highlight state that setupBookingValues and getBoxColor write;
    // tableStatusText, timeText and bookingList are kept. checkAndSetupBookingInfo does not call
    // this, so box colour and highlight from an earlier pass remain until this runs.
    override fun resetTablePlanValues() {
        bookingItemRef = null
        bookingHighlighted = false
        boxColour = null
        mealStatusDrawableType = ServiceStatus.NONE
    }

    /**
     * Add the values of offsetPoint to all bounds of the caller.
     */
    private fun RectF.applyOffsetToRect(offsetPoint: PointF) {
        // Shifts the rect by the point without changing its size: a rect spanning 10 to 50 on x,
        // given offset x 5, becomes 15 to 55.
        left += offsetPoint.x
        right += offsetPoint.x
        top += offsetPoint.y
        bottom += offsetPoint.y
    }

    /**
     * Move the table's rects and draw points so the table lines up with its stored offset.
     */
    override fun applyOffset() {
        if (offSetX != 0F && offSetY != 0F) {
            // The x shift is offSetX minus rect.left. With rect.left 100, an offSetX of 150 moves
            // the table 50 right and an offSetX of 80 moves it 20 left; the y shift works the same
            // way from rect.top.
            var xOffSet = -1F * (rect.left - offSetX)
            var yOffSet = -1F * (rect.top - offSetY)
            if (offSetX > rect.left) {
                xOffSet = offSetX - rect.left
            }

            if (offSetY > rect.top) {
                yOffSet = offSetY - rect.top
            }

            // One point carries both shifts, so the three rects move by identical amounts and keep
            // their positions relative to each other.
            val offsetPoint = PointF(xOffSet, yOffSet)
            rect.applyOffsetToRect(offsetPoint)
            miniRect.applyOffsetToRect(offsetPoint)
            miniStatusRect.applyOffsetToRect(offsetPoint)
            // The circle arrays stay empty until setupCircularDrawPoints fills them, so they are
            // only shifted once they hold a centre.
            if (circlePoints.isNotEmpty()) {
                circlePoints[0] = circlePoints[0] + xOffSet
                circlePoints[1] = circlePoints[1] + yOffSet
            }

            if (miniCirclePoint.isNotEmpty()) {
                miniCirclePoint[0] = miniCirclePoint[0] + xOffSet
                miniCirclePoint[1] = miniCirclePoint[1] + yOffSet
            }
            // tableNumberLocation is indexed directly, so setTableNumberLocation must have filled
            // it before this runs.
            tableNumberLocation[0] = tableNumberLocation[0] + xOffSet
            tableNumberLocation[1] = tableNumberLocation[1] + yOffSet
        }
    }


    // Returns the area covered by baseRect after rotating it by givenRotation degrees around its
    // own centre. The four diagonal oval types are traced as an oval and every other type as a
    // rectangle. setupBoundingBox reads only the region's integer bounds.
    private fun createScaledRotatedRegion(
        baseRect: RectF,
        givenRotation: Float
    ): Region {
        val path = Path()
        val rotationMatrix = Matrix()
        rotationMatrix.postRotate(
            givenRotation, baseRect.centerX(),
            baseRect.centerY()
        )
        path.reset()

        when (tableType) {
            TABLE_OVAL_SMALL_DIAGONAL_LEFT, TABLE_OVAL_SMALL_DIAGONAL_RIGHT, TABLE_OVAL_LARGE_DIAGONAL_LEFT, TABLE_OVAL_LARGE_DIAGONAL_RIGHT
            -> path.addOval(
                baseRect,
                Path.Direction.CW
            )
            else
            -> path.addRect(
                baseRect,
                Path.Direction.CW
            )
        }

        // Rotating about the rect's centre keeps the turned shape centred where the unrotated
        // table was, so only its extent changes.
        path.transform(rotationMatrix)
        path.close()

        val rectF = RectF()
        path.computeBounds(rectF, true)

        val boundingRegion = Region()
        // The clip region is the path's bounds cut to whole numbers by toInt, which drops the
        // fraction toward zero. An edge at 10.7 therefore clips at 10, and the region and its
        // bounds use integer coordinates.
        boundingRegion.setPath(
            path,
            Region(
                rectF.left.toInt(),
                rectF.top.toInt(),
                rectF.right.toInt(),
                rectF.bottom.toInt()
            )
        )
        return boundingRegion
    }

    /**
     * Calculates the bounding box parameters for table
     */
    override fun setupBoundingBox(): RectF {
        // An unrotated table uses rect as it is. A rotated one uses the integer bounds of its
        // turned outline, so a 64 by 64 table at 45 degrees gets a box about 90 wide instead of
        // 64.
        val bounds = RectF()
        if (rotation != 0F) {
            val boundingRegion = createScaledRotatedRegion(
                rect,
                rotation
            )
            bounds.apply {
                bottom = boundingRegion.bounds.bottom.toFloat()
                left = boundingRegion.bounds.left.toFloat()
                top = boundingRegion.bounds.top.toFloat()
                right = boundingRegion.bounds.right.toFloat()
                if (isBoundPaddingAdded(tableType)) {
                    bottom = bottom
                    left = left
                    right = right
                }
            }
        } else {
            bounds.apply {
                bottom = rect.bottom
                left = rect.left
                top = rect.top
                right = rect.right
            }
        }
        // A new RectF replaces boundingBox, so models copied earlier keep their old box instead of
        // seeing this one. The same box is also returned to the caller.
        boundingBox = bounds
        return bounds
    }

    /**
     * Builds the status and time text for the first booking in the table's booking list whose visit
     * is in progress at the given time, and highlights the table for that booking.
     */
    private fun setupBookingValues(
        currentTimeInMinutes: Long,
        serviceTimes: List<Timeslot>
    ): Pair<String?, String?>? {
        // Stays null when no booking in the list covers the given time, which leaves the table
        // with no status text.
        var tableStatusText: Pair<String?, String?>? = null
        // Bookings are tried in the map's iteration order and the loop stops at the first match.
        // When two bookings overlap at the same moment, only the one reached first is shown.
        for (e in bookingList.entries) {
            val bookingStart = e.value.visitDateTime
            // The argument counts minutes since the epoch, so it is turned into milliseconds for
            // Date; 1 minute gives 60000 ms.
            val currentTime = Date(currentTimeInMinutes * 1000 * 60)
            if (bookingStart <= currentTime) {
                // duration is treated as minutes: a booking at 19:00 lasting 90 ends at 20:30, and
                // a current time of 19:45 falls inside it.
                val endOfBooking = Date(bookingStart.time + e.value.duration * 1000 * 60)
                // The equality test lets a booking that starts exactly at the current time match
                // as well.
                if (bookingStart == currentTime || currentTime.isBetweenExclusive(
                        bookingStart,
                        endOfBooking
                    )
                ) {
                    // The display text, time text and colour are ranked against the device clock,
                    // not against the time passed in. Selecting a booking and styling it can
                    // therefore use two different moments.
                    val now = Date(System.currentTimeMillis())
                    val arrivalStatusString =
                        getDisplayTextOn(
                            e.value,
                            now.compareToRange(
                                bookingStart,
                                endOfBooking
                            )
                        )
                    val timeOfBooking = createTimeText(
                        e.value,
                        DateUtils.toCalendarDay(Calendar.getInstance()),
                        now.compareToRange(
                            bookingStart,
                            endOfBooking
                        )
                    )
                    tableStatusText = Pair(arrivalStatusString, timeOfBooking)
                    // getBoxColor writes boxColour and mealStatusDrawableType directly instead of
                    // returning them.
                    getBoxColor(
                        e.value,
                        now.compareToRange(
                            bookingStart,
                            endOfBooking
                        ),
                        serviceTimes
                    )
                    // These two fields stay set after the method returns, until
                    // resetTablePlanValues clears them.
                    bookingItemRef = e.value
                    bookingHighlighted = true
                    break
                }
            }
        }
        return tableStatusText
    }

    /**
     * Sets the box colour and drawable type of the table depending on the status of a single booking
     * within the table's booking timeframe.
     */
    private fun getBoxColor(
        bookingItem: Booking,
        withinDateAndTime: Int,
        serviceTimes: List<Timeslot>
    ) {
        // A range result of -1 marks the table as due whatever the booking's status, and
        // mealStatusDrawableType is left as it was.
        if (withinDateAndTime == -1) {
            boxColour = dueBoxColor
        } else {
            // Statuses are upper-cased with the default locale before matching, so 'booked' and
            // 'BOOKED' take the same branch. A status that matches no branch leaves boxColour and
            // mealStatusDrawableType unchanged.
            when (bookingItem.status.uppercase(Locale.getDefault())) {
                "CONFIRMED", "BOOKED" -> {
                    // Partially seated and waiting in bar set their own colour and icon without
                    // looking at the meal status.
                    when (bookingItem.arrivalStatus.uppercase(Locale.getDefault())) {

                        "FULLYSEATED" -> {
                            // Only fully seated bookings look at the meal status, which picks both
                            // the colour and the icon. An unlisted meal status such as FREE falls
                            // back to the fully seated colour and icon.
                            when (bookingItem.mealStatus.uppercase(Locale.getDefault())) {
                                "CHECK" -> {
                                    boxColour = billBoxColor
                                    mealStatusDrawableType = ServiceStatus.BILL
                                }
                                "SETTLEMENT" -> {
                                    boxColour = billPaidBoxColor
                                    mealStatusDrawableType = ServiceStatus.BILL_PAID
                                }
                                "DESSERT" -> {
                                    boxColour = desertBoxColor
                                    mealStatusDrawableType = ServiceStatus.DESERT
                                }
                                "DRINK" -> {
                                    boxColour = drinksBoxColor
                                    mealStatusDrawableType = ServiceStatus.DRINKS
                                }
                                "MAIN" -> {
                                    boxColour = mainCourseBoxColor
                                    mealStatusDrawableType = ServiceStatus.MAIN_COURSE
                                }
                                "APPETIZER" -> {
                                    boxColour = startersBoxColor
                                    mealStatusDrawableType = ServiceStatus.STARTER
                                }
                                "CLEANING" -> {
                                    boxColour = cleaningBoxColor
                                    mealStatusDrawableType = ServiceStatus.CLEANING
                                }
                                else -> {
                                    boxColour = fullySeatedBoxColor
                                    mealStatusDrawableType = ServiceStatus.FULLY_SEATED
                                }
                            }
                        }
                        "PARTIALLYSEATED" -> {
                            boxColour = partiallySeatedBoxColor
                            mealStatusDrawableType = ServiceStatus.PARTIAL_SEATED
                        }
                        "WAITINGINBAR" -> {
                            boxColour = waitingInBaBoxColor
                            mealStatusDrawableType = ServiceStatus.WAITING_IN_BAR
                        }
                        else -> {
                            // For any other arrival status, the booking's visit date and time is
                            // copied into a calendar. That calendar may be moved forward a day
                            // before it is compared with the clock.
                            val visitCalendar = Calendar.getInstance()
                            visitCalendar.time = bookingItem.visitDateTime
                            // Collects the times of the slots flagged actualCalendarNextDay. A
                            // booking counts as falling on the following calendar day only when
                            // its visitDateTime equals one of these exactly.
                            val serviceTimeDates = serviceTimes.filter {
                                it.actualCalendarNextDay
                            }.map {
                                it.time
                            }
                            // Bookings in a service running past midnight fall on the next day
                            if (serviceTimeDates.contains(bookingItem.visitDateTime)) {
                                visitCalendar.add(Calendar.DATE, 1)
                            }
                            // A NOTARRIVED booking is due while its visit time is now or later,
                            // and late once the clock has passed it. A 19:00 visit checked at
                            // 18:55 is due and checked at 19:05 is late. Any other arrival status
                            // reaching this point shows as closed.
                            if (bookingItem.arrivalStatus.uppercase(Locale.getDefault()) == "NOTARRIVED") {
                                if (visitCalendar.time.time >= Calendar.getInstance().timeInMillis) {
                                    boxColour = dueBoxColor
                                    mealStatusDrawableType = ServiceStatus.NONE
                                } else {
                                    boxColour = lateBoxColor
                                    mealStatusDrawableType = ServiceStatus.LATE
                                }
                            } else {
                                boxColour = closedColor
                                mealStatusDrawableType = ServiceStatus.CLOSED
                            }
                        }
                    }
                }
                "CLOSED" -> {
                    boxColour = closedColor
                    mealStatusDrawableType = ServiceStatus.CLOSED
                }
                else -> {

                }
            }
        }
    }

    /**
     * Creates time text label depending on arrivalStatus of booking and time displacement
     */
    private fun createTimeText(
        bookingItem: Booking,
        cal: Calendar,
        withinTime: Int
    ): String? {

        // The arrival status is matched here as stored, without upper-casing, so only the exact
        // upper-case values take the first branch. Those two statuses get text only when the range
        // result is -1; every other arrival status always gets a time.
        return when (bookingItem.arrivalStatus) {
            "FULLYSEATED", "NOTARRIVED" ->
                when (withinTime) {
                    1, 0 -> null
                    -1 -> {
                        // The minute is padded to two digits but the hour is not, so 9:05 prints
                        // as '9:05' and 21:30 as '21:30'. The time comes from cal, the calendar
                        // passed in, not from the booking.
                        if (cal.get(Calendar.MINUTE) < 10)
                            "${cal.get(Calendar.HOUR_OF_DAY)}:0${cal.get(Calendar.MINUTE)}"
                        else "${cal.get(Calendar.HOUR_OF_DAY)}:${cal.get(Calendar.MINUTE)}"
                    }
                    else -> null
                }
            else -> {
                if (cal.get(Calendar.MINUTE) < 10)
                    "${cal.get(Calendar.HOUR_OF_DAY)}:0${cal.get(Calendar.MINUTE)}"
                else "${cal.get(Calendar.HOUR_OF_DAY)}:${cal.get(Calendar.MINUTE)}"
            }
        }
    }

    /**
     * Maps the arrivalStatus of the booking item to its display string.
     */
    private fun getArrivalStatusStringForTablePlan(bookingItem: Booking): String {
        // An arrival status outside the four listed gives an empty string, and the table then
        // shows nothing for it.
        return when (bookingItem.arrivalStatus.uppercase(Locale.getDefault())) {
            "FULLYSEATED" -> "Seated"
            "PARTIALLYSEATED" -> "Partially seated"
            "WAITINGINBAR" -> "Waiting in bar"
            "NOTARRIVED" -> "Late"
            else -> ""
        }
    }

    /**
     * Sets up the table status text, box colour and highlight from the booking list for the given time.
     */
    override fun checkAndSetupBookingInfo(currentTimeInMinutes: Long, serviceTimes: List<Timeslot>) {
        // Cleared first, so an empty booking list, the sentinel time or a failure below all leave
        // the table without status text.
        tableStatusText = null
        if (bookingList.isNotEmpty()) {
            val cal = Calendar.getInstance()
            // -99 is a sentinel for no usable time and returns before any booking is examined.
            if (currentTimeInMinutes == -99L) return
            cal.timeInMillis = currentTimeInMinutes * 1000 * 60
            var usableCurrentTime = currentTimeInMinutes
            //if the clock reads past 24 hours then step the current time back by one day
            val minuteOfDay = (cal.get(Calendar.HOUR_OF_DAY) * 60) + cal.get(Calendar.MINUTE)
            if (minuteOfDay / 60 > 24) {
                usableCurrentTime = currentTimeInMinutes - 1440
            }
            try {
                // Any exception from the lookup is logged and sent to Crashlytics instead of
                // reaching the caller. Fields that setupBookingValues wrote before the failure
                // keep those values.
                tableStatusText = setupBookingValues(usableCurrentTime, serviceTimes)
            } catch (e: Exception) {
                Log.d("exception", "Exception occurred:" + e.message)
                Firebase.crashlytics.recordException(e)
            }
        }
    }

    /**
     * Sets the time text from the bookings visiting within the given time.
     */
    override fun generateTimeText(currentTimeInMinutes: Long) {
        try {
            // Both are cleared on each call, so the text reflects only the bookings present now.
            timeText = null
            timeTextRect = null
            // Every booking is checked without stopping, so when several qualify the last one in
            // iteration order sets the text.
            for ((_, e) in bookingList.entries.iterator().withIndex()) {
                if (e.value.visitDateTime.isWithinMinutesAfter(currentTimeInMinutes)) {
                    timeText = e.value.visitDateTime.toHourMinuteString()
                }
            }
            // With no matching booking, every stored position and rect for the time label is
            // dropped as well, so nothing is drawn from an earlier call.
            if (timeText == null) {
                timeTextPos = null
                timeTextRect = null
                timeRect = null
            }
        } catch (e: Exception) {
            // Any exception, not only a modified list, is logged and recorded. timeText then keeps
            // whatever value the loop had reached.
            Log.d("exepction:", "list has been modified")
            Firebase.crashlytics.recordException(e)
        }
    }

    /**
     * Calculates the hit rect of table after scaling.
     */
    override fun setUpHitRect(padding: TablePadding, textPaint: Paint): RectF {
        // Builds a new rect and returns it without assigning tableHitRect; the caller decides
        // where it is stored.
        val rect = RectF()
        // The bottom extends below boundingBox by the time text's height plus the bottom padding;
        // with no time text, the height of an empty string is used. A bottom of 200 with text
        // height 14 and padding 6 gives 220.
        val textHeightWithPadding =
            boundingBox.bottom +
                    (timeText ?: "").getTextHeight(textPaint) + padding.bottom
        rect.set(boundingBox.left, boundingBox.top, boundingBox.right, textHeightWithPadding)
        return rect
    }

    /**
     * Calculate the new mini rect, the booking info box of the table.
     */
    override fun setupMiniRect(height: Float, width: Float, padding: TablePadding) {
        // The info box sits against the right edge of rect and is width wide. Its top is pushed
        // down by padding.top while its bottom is rect.top plus height, so its drawn height is
        // height minus padding.top. With rect right 300 and top 100, width 40, height 30 and
        // padding.top 5 give a box of 260, 105, 300, 130.
        miniRect.apply {
            right = rect.right
            left = rect.right - width
            top = rect.top + padding.top
            bottom = rect.top + height
        }
    }

    //Helper method returning the central point of a rectangle.
    override fun getCenterOfCircle(rect: RectF): PointF {
        return PointF(rect.centerX(), rect.centerY())
    }

    /**
     * Calculate the centre points and sizes of the table's circle and mini circle.
     */
    override fun setupCircularDrawPoints() {
        // The centres are read from rect and miniRect, so setupRect and setupMiniRect must have
        // run first.
        var point = getCenterOfCircle(rect)
        circlePoints = floatArrayOf(point.x, point.y)
        // Both entries hold radius, which is half the width, so height is ignored: a 100 by 70
        // oval gets 50 for both.
        circleSize = floatArrayOf(
            radius,
            radius
        )
        point = getCenterOfCircle(miniRect)
        miniCirclePoint = floatArrayOf(
            point.x,
            point.y
        )
        // The mini circle's size is likewise half of miniRect's width in both entries.
        miniCircleSize = floatArrayOf(
            miniRect.width() / 2,
            miniRect.width() / 2
        )
    }

    // Returns false for the eight oval types and true for all others; setupBoundingBox consults it
    // for rotated tables.
    private fun isBoundPaddingAdded(tablePlanModelType: TablePlanModelType): Boolean {
        return when (tablePlanModelType) {
            TABLE_OVAL_LARGE_DIAGONAL_LEFT, TABLE_OVAL_LARGE_DIAGONAL_RIGHT, TABLE_OVAL_LARGE, TABLE_OVAL_LARGE_VERTICAL -> {
                false
            }
            TABLE_OVAL_SMALL, TABLE_OVAL_SMALL_DIAGONAL_LEFT, TABLE_OVAL_SMALL_DIAGONAL_RIGHT, TABLE_OVAL_SMALL_VERTICAL -> {
                false
            }
            else -> {
                true
            }
        }
    }

    //Helper default radius property of table rect.
    override val radius: Float
        get() = width / 2

    /**
     * Calculate the new mini status rect.
     */
    override fun setupMiniRectMealStatus(height: Float, width: Float, padding: TablePadding) {
        // Mirror of setupMiniRect on the left edge. With rect left 100 and top 50, width 40,
        // height 30 and padding.top 5 give a box of 100, 55, 140, 80.
        miniStatusRect.apply {
            left = rect.left
            right = rect.left + width
            top = rect.top + padding.top
            bottom = rect.top + height
        }
    }

    //Set x and y scale values
    override fun setViewScale(
        scaleX: Float,
        scaleY: Float
    ) {
        // Stores the scale factors only; the rects in this class are scaled through scaleMatrix in
        // scaleValues.
        viewScaleX = scaleX
        viewScaleY = scaleY
    }

    override fun clearBookingList() {
        // The map is cleared in place, so models produced by copy(), which share the same map,
        // lose their bookings too.
        bookingList.clear()
    }

    override fun setupRect(padding: TablePadding) {
        // A new RectF replaces rect, so earlier copies keep the old one. Position x 10, y 20 with
        // a 64 by 64 size gives 10, 20, 74, 84.
        val tableRect = RectF()
        tableRect.top = y
        tableRect.left = x
        tableRect.right = x + width
        tableRect.bottom = y + height
        rect = tableRect
    }

    // Unless the constructor received other values, every box colour stays at its white default
    // until this runs, and getBoxColor would then apply white.
    override fun setTableColours(
        defaultLineColor: Int,
        fullySeatedBoxColor: Int,
        dueBoxColor: Int,
        lateBoxColor: Int,
        closedColor: Int,
        dragDropColor: Int,
        startersBoxColor: Int,
        waitingInBaBoxColor: Int,
        partiallySeatedBoxColor: Int,
        drinksBoxColor: Int,
        mainCourseBoxColor: Int,
        desertBoxColor: Int,
        billBoxColor: Int,
        billPaidBoxColor: Int,
        cleaningBoxColor: Int,
        overRunBoxColor: Int,
        selectableTableColor: Int,
        tablePlanModelBookingDottedLineColor: Int,
        tablePlanModelSelectedDottedLineColor: Int
    ) {
        this.defaultLineColor = defaultLineColor
        this.fullySeatedBoxColor = fullySeatedBoxColor
        this.dueBoxColor = dueBoxColor
        this.lateBoxColor = lateBoxColor
        this.closedColor = closedColor
        this.dragDropColor = dragDropColor
        this.startersBoxColor = startersBoxColor
        this.waitingInBaBoxColor = waitingInBaBoxColor
        this.partiallySeatedBoxColor = partiallySeatedBoxColor
        this.drinksBoxColor = drinksBoxColor
        this.mainCourseBoxColor = mainCourseBoxColor
        this.desertBoxColor = desertBoxColor
        this.billBoxColor = billBoxColor
        this.billPaidBoxColor = billPaidBoxColor
        this.cleaningBoxColor = cleaningBoxColor
        this.overRunBoxColor = overRunBoxColor
        this.selectableTableColor = selectableTableColor
        this.tablePlanModelBookingDottedLineColor = tablePlanModelBookingDottedLineColor
        this.tablePlanModelSelectedDottedLineColor = tablePlanModelSelectedDottedLineColor
    }

    // Two models are equal when their five float arrays match by content and their table numbers
    // match. Id, position, type, colours and bookings are not compared, so two tables with the
    // same geometry and number count as equal.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (TablePlanModel::class.java != other?.javaClass) return false

        other as TablePlanModel

        if (!circlePoints.contentEquals(other.circlePoints)) return false
        if (!circleSize.contentEquals(other.circleSize)) return false
        if (!miniCirclePoint.contentEquals(other.miniCirclePoint)) return false
        if (!miniCircleSize.contentEquals(other.miniCircleSize)) return false
        if (!tableNumberLocation.contentEquals(other.tableNumberLocation)) return false
        if (!tableNumber.contentEquals(other.tableNumber)) return false

        return true
    }

    // Combines the same six fields as equals, so equal models always hash alike.
    override fun hashCode(): Int {
        var result = circlePoints.contentHashCode()
        result = 31 * result + circleSize.contentHashCode()
        result = 31 * result + miniCirclePoint.contentHashCode()
        result = 31 * result + miniCircleSize.contentHashCode()
        result = 31 * result + tableNumberLocation.contentHashCode()
        result = 31 * result + tableNumber.hashCode()
        return result
    }

    // Lists every constructor property, with the arrays written by contentToString; topPadding and
    // mealStatusDrawableType do not appear.
    override fun toString(): String {
        return "TablePlanModel(id=$id, drawDottedBorder=$drawDottedBorder, tableId=$tableId, tableCapacity=$tableCapacity, amountOfPeople=$amountOfPeople, color=$color, boxColour=$boxColour, x=$x, y=$y, viewScaleX=$viewScaleX, viewScaleY=$viewScaleY, offSetX=$offSetX, offSetY=$offSetY, height=$height, width=$width, rotation=$rotation, tableNumber=$tableNumber, bookingHighlighted=$bookingHighlighted, bookingList=$bookingList, tableType=$tableType, rect=$rect, timeRect=$timeRect, timeTextRect=$timeTextRect, miniRect=$miniRect, miniStatusRect=$miniStatusRect, circlePoints=${circlePoints.contentToString()}, circleSize=${circleSize.contentToString()}, miniCirclePoint=${miniCirclePoint.contentToString()}, miniCircleSize=${miniCircleSize.contentToString()}, tableNumberLocation=${tableNumberLocation.contentToString()}, highLightRect=$highLightRect, bookingItemRef=$bookingItemRef, tableStatusText=$tableStatusText, timeText=$timeText, scaleMatrix=$scaleMatrix, defaultLineColor=$defaultLineColor, fullySeatedBoxColor=$fullySeatedBoxColor, dueBoxColor=$dueBoxColor, lateBoxColor=$lateBoxColor, closedColor=$closedColor, startersBoxColor=$startersBoxColor, waitingInBaBoxColor=$waitingInBaBoxColor, partiallySeatedBoxColor=$partiallySeatedBoxColor, drinksBoxColor=$drinksBoxColor, mainCourseBoxColor=$mainCourseBoxColor, desertBoxColor=$desertBoxColor, billBoxColor=$billBoxColor, billPaidBoxColor=$billPaidBoxColor, cleaningBoxColor=$cleaningBoxColor, overRunBoxColor=$overRunBoxColor, selectableTableColor=$selectableTableColor, dragDropColor=$dragDropColor, tablePlanModelBookingDottedLineColor=$tablePlanModelBookingDottedLineColor, tablePlanModelSelectedDottedLineColor=$tablePlanModelSelectedDottedLineColor, initialised=$initialised, tableDisplayType=$tableDisplayType, bookingStatus=$bookingStatus, boundingBox=$boundingBox, tableHitRect=$tableHitRect, timeTextPos=$timeTextPos)"
    }

    // A missing customer and a customer with id 0 both show 'Walk-in'. Otherwise a null or empty
    // company falls back to the surname.
    private fun getDisplayTextForCompanySetting(bookingItem: Booking): String {
        val customer = bookingItem.customer
        return customer?.let {
            when {
                it.id == 0 -> "Walk-in"
                it.company.isNullOrEmpty() -> it.surname
                else -> it.company
            }
        } ?: "Walk-in"
    }

    private fun getDisplayTextForFirstNameSetting(bookingItem: Booking): String {
        val customer = bookingItem.customer
        return customer?.let {
            when {
                it.id == 0 -> "Walk-in"
                // A blank first name, including one made only of spaces, falls back to the
                // surname.
                it.firstName.isBlank() -> it.surname
                else -> it.firstName
            }
        } ?: "Walk-in"
    }

    // A range result of -1 shows 'Due', and any value other than -1, 0 or 1 gives an empty string.
    // For 0 or 1, a meal status of FREE shows the arrival text and any other meal status shows the
    // meal text. For example, mealStatus 'free' with arrival 'fullyseated' shows 'Seated'.
    private fun getDisplayTextForMealStatusSetting(bookingItem: Booking, withinDateAndTime: Int): String {
        return when (withinDateAndTime) {
            -1 -> "Due"
            0, 1 -> {
                if (bookingItem.mealStatus.uppercase(Locale.getDefault()) == "FREE")
                    getArrivalStatusStringForTablePlan(bookingItem)
                else getMealStatusStringForTablePlan(bookingItem)
            }
            else -> ""
        }
    }

    // Only a missing customer or id 0 gives 'Walk-in'; every other customer shows the surname.
    private fun getDisplayTextForSurnameSetting(bookingItem: Booking): String {
        val customer = bookingItem.customer
        return customer?.let {
            when {
                it.id == 0 -> "Walk-in"
                else -> it.surname
            }
        } ?: "Walk-in"
    }

    /**
     * Get the text to display in table depending on which user setting is selected.
     */
    private fun getDisplayTextOn(
        bookingItem: Booking,
        withinDateAndTime: Int
    ): String {
        // The when covers every TablePlanDisplaySetting value, so adding a value to that enum breaks
        // compilation here until it is handled.
        return when (tableDisplayType) {
            TablePlanDisplaySetting.Company -> getDisplayTextForCompanySetting(bookingItem)
            TablePlanDisplaySetting.Surname -> getDisplayTextForSurnameSetting(bookingItem)
            TablePlanDisplaySetting.FirstName -> getDisplayTextForFirstNameSetting(bookingItem)
            TablePlanDisplaySetting.MealStatus -> getDisplayTextForMealStatusSetting(bookingItem, withinDateAndTime)
        }
    }

    /**
     * Maps the mealStatus of the booking item to its display string.
     */
    private fun getMealStatusStringForTablePlan(bookingItem: Booking): String {
        // Meal statuses outside this list, such as FREE, give an empty string.
        // getDisplayTextForMealStatusSetting sends FREE to the arrival text instead.
        return when (bookingItem.mealStatus.uppercase(Locale.getDefault())) {
            "MAIN" -> "Main"
            "APPETIZER" -> "Starter"
            "DESSERT" -> "Dessert"
            "CHECK" -> "Bill"
            "DRINK" -> "Drinks"
            "SETTLEMENT" -> "Bill paid"
            "CLEANING" -> "Cleaning"
            "CLOSED" -> "Closed"
            else -> ""
        }
    }

    override fun isStructuralType(): Boolean {
        // tableType is declared with the shared interface type, so this cast requires it to be one
        // of this class's TableType values. Every STRUCTURAL_OBJECT value returns true, and every
        // table, PHANTOM and TYPE_UNKNOWN return false.
        return (tableType as TableType).name.contains("STRUCTURAL")
    }

    /**
     * Sets the table type, width, height and rotation of the given table for its table shape.
     */
    fun parseTableType(tableShape: String, table: TablePlanModel) {
        // Writes to the table passed in, not to this model, and shape names must match exactly,
        // spaces and case included. 'Phantom' sets only the type and keeps the current size, and
        // an unknown name changes nothing. Shapes without a listed rotation keep the table's
        // current rotation rather than resetting it to 0.
        when (tableShape) {
            "Table-Round" -> {
                table.tableType = TABLE_ROUND
                table.width = 64F
                table.height = 64F
            }
            "Table-Square" -> {
                table.tableType = TABLE_SQUARE
                table.width = 64F
                table.height = 64F
            }
            "Table-Rectangle-Horizontal" -> {
                table.tableType = TABLE_RECTANGLE_HORIZONTAL
                table.width = 94F
                table.height = 64F
            }
            "Table-Rectangle-Vertical" -> {
                table.tableType = TABLE_RECTANGLE_VERTICAL
                table.width = 64F
                table.height = 94F
            }
            "Phantom" -> table.tableType = TableType.PHANTOM

            "Table-Diagonal-Small" -> {
                table.tableType = TABLE_DIAGONAL_SMALL
                table.width = 64F
                table.height = 64F
                // Diagonal shapes are stored at their unrotated size with a turn of plus or minus
                // 45 degrees. setupBoundingBox later widens the box to fit the turned outline.
                table.rotation = -45F
            }
            "Table-Diagonal-Large" -> {
                table.tableType = TABLE_DIAGONAL_LARGE
                table.width = 80F
                table.height = 80F
                table.rotation = -45F
            }
            "Table-Oval-Small" -> {
                table.tableType = TABLE_OVAL_SMALL
                table.width = 100F
                table.height = 70F
            }
            "Table-Oval-Small-Vertical" -> {
                table.tableType = TABLE_OVAL_SMALL_VERTICAL
                table.width = 70F
                table.height = 100F
            }
            "Table-Oval-Small-Diagonal-Left" -> {
                table.tableType = TABLE_OVAL_SMALL_DIAGONAL_LEFT
                table.width = 100F
                table.height = 70F
                table.rotation = -45F
            }
            "Table-Oval-Small-Diagonal-Right" -> {
                table.tableType = TABLE_OVAL_SMALL_DIAGONAL_RIGHT
                table.width = 100F
                table.height = 70F
                table.rotation = 45F
            }
            "Table-Oval-Large" -> {
                table.tableType = TABLE_OVAL_LARGE
                table.width = 124F
                table.height = 86F
            }
            "Table-Oval-Large-Vertical" -> {
                table.tableType = TABLE_OVAL_LARGE_VERTICAL
                // The large vertical oval swaps the large oval's sides: 124 minus 38 gives 86 wide
                // and 86 plus 38 gives 124 tall.
                table.width = 124F - 38F
                table.height = 86F + 38F
            }
            "Table-Oval-Large-Diagonal-Right" -> {
                table.tableType = TABLE_OVAL_LARGE_DIAGONAL_RIGHT
                table.width = 124F
                table.height = 86F
                table.rotation = 45F
            }
            "Table-Oval-Large-Diagonal-Left" -> {
                table.tableType = TABLE_OVAL_LARGE_DIAGONAL_LEFT
                table.width = 124F
                table.height = 86F
                table.rotation = -45F
            }
            "Table-Square-Extra-Small" -> {
                table.tableType = TABLE_SQUARE_EXTRA_SMALL
                table.width = 58F
                table.height = 58F
            }
            "Table-Square-Large" -> {
                table.tableType = TABLE_SQUARE_LARGE
                table.width = 80F
                table.height = 80F
            }
            "Table-Rectangle-Horizontal-Large" -> {
                table.tableType = TABLE_RECTANGLE_HORIZONTAL_LARGE
                table.width = 118F
                table.height = 80F
            }
            "Table-Rectangle-Vertical-Large" -> {
                table.tableType = TABLE_RECTANGLE_VERTICAL_LARGE
                table.width = 80F
                table.height = 118F
            }
            "Table-Round-Extra-Small" -> {
                table.tableType = TABLE_ROUND_EXTRA_SMALL
                table.width = 58F
                table.height = 58F
            }
            "Table-Round-Large" -> {
                table.tableType = TABLE_ROUND_LARGE
                table.width = 80F
                table.height = 80F
            }
            "Table-Left-Rectangle-Small" -> {
                table.tableType = TABLE_LEFT_RECTANGLE_SMALL
                table.width = 94F
                table.height = 72F
                table.rotation = -45F
            }
            "Table-Left-Rectangle-Large" -> {
                table.tableType = TABLE_LEFT_RECTANGLE_LARGE
                table.width = 118F
                table.height = 80F
                table.rotation = -45F
            }
            "Table-Right-Rectangle-Small" -> {
                table.tableType = TABLE_RIGHT_RECTANGLE_SMALL
                table.width = 94F
                table.height = 72F
                table.rotation = 45F
            }
            "Table-Right-Rectangle-Large" -> {
                table.tableType = TABLE_RIGHT_RECTANGLE_LARGE
                table.width = 118F
                table.height = 80F
                table.rotation = 45F
            }

            "StructuralObject-Lamp" -> {
                table.tableType = STRUCTURAL_OBJECT_LAMP
                table.width = 25F
                table.height = 35F
            }
            "StructuralObject-Piano" -> {
                table.tableType = STRUCTURAL_OBJECT_PIANO
                table.width = 100F
                table.height = 80F
            }
            "StructuralObject-Phone" -> {
                table.tableType = STRUCTURAL_OBJECT_PHONE
                table.width = 25F
                table.height = 35F
            }
            "StructuralObject-Till" -> {
                table.tableType = STRUCTURAL_OBJECT_TILL
                table.width = 50F
                table.height = 50F
            }
            "StructuralObject-Pillar" -> {
                table.tableType = STRUCTURAL_OBJECT_PILLAR
                table.width = 40F
                table.height = 40F
            }
            "StructuralObject-Stairs" -> {
                table.tableType = STRUCTURAL_OBJECT_STAIRS
                table.width = 75F
                table.height = 30F
            }
            "StructuralObject-WaiterStation" -> {
                table.tableType = STRUCTURAL_OBJECT_WAITER_STATION
                table.width = 58.19F
                table.height = 50.0F
            }
            "StructuralObject-Mens" -> {
                table.tableType = STRUCTURAL_OBJECT_MENS
                table.width = 15F
                table.height = 35F
            }
            "StructuralObject-Door Right" -> {
                table.tableType = STRUCTURAL_OBJECT_DOOR_RIGHT
                table.width = 50F
                table.height = 100F
            }
            "StructuralObject-Door Bottom" -> {
                table.tableType = STRUCTURAL_OBJECT_DOOR_BOTTOM
                table.width = 100F
                table.height = 50F
            }
            "StructuralObject-Door Left" -> {
                table.tableType = STRUCTURAL_OBJECT_DOOR_LEFT
                table.width = 50F
                table.height = 100F
            }
            "StructuralObject-Door Top" -> {
                table.tableType = STRUCTURAL_OBJECT_DOOR_TOP
                table.width = 100F
                table.height = 50F
            }
            "StructuralObject-Door" -> {
                table.tableType = STRUCTURAL_OBJECT_DOOR
                table.width = 70F
                table.height = 70F
            }
            "StructuralObject-Cashier" -> {
                table.tableType = STRUCTURAL_OBJECT_CASHIER
                table.width = 50F
                table.height = 50F
            }
            "StructuralObject-Host-Stand" -> {
                table.tableType = STRUCTURAL_OBJECT_HOST_STAND
                table.width = 76F
                table.height = 30F
            }
            "StructuralObject-Bar" -> {
                table.tableType = STRUCTURAL_OBJECT_BAR
                table.width = 49F
                table.height = 50F
            }
            "StructuralObject-SolidPillar" -> {
                table.tableType = STRUCTURAL_OBJECT_SOLID_PILLAR
                table.width = 40F
                table.height = 40F
            }
            "StructuralObject-WallVertical" -> {
                table.tableType = STRUCTURAL_OBJECT_WALL_VERTICAL
                table.width = 4F
                table.height = 129F
            }
            "StructuralObject-WallHorizontal" -> {
                table.tableType = STRUCTURAL_OBJECT_WALL_HORIZONTAL
                table.width = 129F
                table.height = 4F
            }
            "StructuralObject-WallSolidHorizontal" -> {
                table.tableType = STRUCTURAL_OBJECT_WALL_SOLID_HORIZONTAL
                table.width = 129F
                table.height = 4F
            }
            "StructuralObject-WallSolidVertical" -> {
                table.tableType = STRUCTURAL_OBJECT_WALL_SOLID_VERTICAL
                table.width = 4F
                table.height = 129F
            }
            "StructuralObject-Flower Pot" -> {
                table.tableType = STRUCTURAL_OBJECT_FLOWER_POT
                table.width = 35F
                table.height = 50F
            }
            "StructuralObject-Womens" -> {
                table.tableType = STRUCTURAL_OBJECT_WOMENS
                table.width = 20F
                table.height = 35F
            }
            "StructuralObject-Kitchen" -> {
                table.tableType = STRUCTURAL_OBJECT_KITCHEN
                table.width = 25F
                table.height = 25F
            }
            else -> {
                //do nothing.
            }
        }
    }

    // Entries are not grouped by kind. isStructuralType depends on every structural entry having
    // STRUCTURAL in its name. createScaledRotatedRegion and isBoundPaddingAdded list oval entries
    // by name, so a new oval type must be added to them to be treated as an oval.
    enum class TableType : TablePlanModelType {
        TABLE_ROUND,
        TYPE_UNKNOWN,
        TABLE_SQUARE,
        TABLE_DIAGONAL_SMALL,
        TABLE_OVAL_SMALL,
        TABLE_OVAL_SMALL_VERTICAL,
        TABLE_OVAL_SMALL_DIAGONAL_LEFT,
        TABLE_OVAL_SMALL_DIAGONAL_RIGHT,
        TABLE_OVAL_LARGE,
        TABLE_OVAL_LARGE_VERTICAL,
        TABLE_OVAL_LARGE_DIAGONAL_RIGHT,
        TABLE_OVAL_LARGE_DIAGONAL_LEFT,
        TABLE_SQUARE_EXTRA_SMALL,
        TABLE_SQUARE_LARGE,
        TABLE_RECTANGLE_HORIZONTAL_LARGE,
        TABLE_RECTANGLE_VERTICAL_LARGE,
        TABLE_ROUND_EXTRA_SMALL,
        TABLE_ROUND_LARGE,
        TABLE_DIAGONAL_LARGE,
        TABLE_LEFT_RECTANGLE_SMALL,
        TABLE_LEFT_RECTANGLE_LARGE,
        TABLE_RIGHT_RECTANGLE_SMALL,
        TABLE_RIGHT_RECTANGLE_LARGE,
        TABLE_RECTANGLE_VERTICAL,
        STRUCTURAL_OBJECT_PIANO,
        STRUCTURAL_OBJECT_TILL,
        TABLE_RECTANGLE_HORIZONTAL,
        STRUCTURAL_OBJECT_WALL_SOLID_HORIZONTAL,
        STRUCTURAL_OBJECT_WALL_SOLID_VERTICAL,
        STRUCTURAL_OBJECT_LAMP,
        STRUCTURAL_OBJECT_PHONE,
        STRUCTURAL_OBJECT_MENS,
        STRUCTURAL_OBJECT_WOMENS,
        STRUCTURAL_OBJECT_DOOR,
        STRUCTURAL_OBJECT_STAIRS,
        STRUCTURAL_OBJECT_FLOWER_POT,
        STRUCTURAL_OBJECT_WAITER_STATION,
        STRUCTURAL_OBJECT_CASHIER,
        STRUCTURAL_OBJECT_BAR,
        STRUCTURAL_OBJECT_DOOR_RIGHT,
        STRUCTURAL_OBJECT_DOOR_LEFT,
        STRUCTURAL_OBJECT_DOOR_BOTTOM,
        STRUCTURAL_OBJECT_DOOR_TOP,
        STRUCTURAL_OBJECT_HOST_STAND,
        STRUCTURAL_OBJECT_PILLAR,
        STRUCTURAL_OBJECT_SOLID_PILLAR,
        STRUCTURAL_OBJECT_WALL_VERTICAL,
        STRUCTURAL_OBJECT_WALL_HORIZONTAL,
        STRUCTURAL_OBJECT_KITCHEN,
        PHANTOM
    }
}
