/*
 * Draws a booking timeline grid onto a Compose canvas: one row per table index and one column per
 * time slot, with header rows left blank. Each pass maps grid cells through drawMat into screen
 * coordinates and writes those positions into the shared coordinate maps. It also updates the top
 * visible row, the drag-and-drop target and the create-booking details, so the grid doubles as the
 * hit tester for touches. Callers supply that state and read it back after a pass. The steps that
 * depend on a touch only take effect on the draw pass that visits the touched cell.
 */
package ui.composables

import android.graphics.Point
import android.graphics.PointF
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Matrix
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.graphics.drawscope.translate
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.booking.model.BookingTableSlot
import app.booking.model.GridSortedServiceTime
import app.booking.model.TableBookingSlot
import app.booking.model.Timeslot
import java.util.Calendar
import kotlinx.coroutines.flow.MutableStateFlow
import app.date.DateUtils

/**
 * Runs once per draw pass and writes to several of its parameters as a side effect: both
 * coordinate maps, topItemIndexOfGrid, the two drag-and-drop positions and the object held in
 * createBookingDetails. Cell geometry is in canvas units: canvasX equals xIndex times the cell
 * width, and h is the row's top edge. drawMat maps those to screen positions so they can be tested
 * against touches and the view size.
 */
internal fun DrawScope.TimeLineGrid(
    drawMat: Matrix, timeBarDrawMatrix: Matrix, timeBarLoc: MutableState<Float>,
    maxX: MutableState<Float>, maxY: MutableState<Float>,
    xCoordTablePositionMap: SnapshotStateMap<Int, Float>,
    yCoordTablePositionMap: SnapshotStateMap<Int, Float>,
    topItemIndexOfGrid: MutableState<Int>,
    listOfHeaders: List<Header>,
    touchPosition: PointF,
    dragAndDropBookingItem: GridBookingRect?,
    dragAndDropSidePosition: MutableState<Int>,
    dragAndDropTimelinePosition: MutableState<Int>,
    headerCellHeight: Dp,
    tablesWithIndex: SnapshotStateMap<Int, GridTableItem>,
    maxYScroll: MutableState<Float>,
    mainCellSize: Pair<Dp, Dp>,
    createBookingDetails: MutableStateFlow<BookingTableSlot?>,
    gridTableSelectedForCloseOutMode: MutableState<TableBookingSlot?>,
    sortedServiceTimesState: SnapshotStateList<GridSortedServiceTime>,
    gridCreateBookingClick: () -> Unit,
    showInBetweenServiceDialog: () -> Unit,
    panWidthAdjustmentState: MutableStateFlow<Int>,
    currentCalendar: Calendar,
    calendarDateSelectedState: MutableState<Calendar>,
    sortedServiceTimes: MutableStateFlow<List<Timeslot>>,
    allAreasCloseOutGridCoords: SnapshotStateMap<Int, Map<Int, String>>,
    tableCloseOutGridCoords: SnapshotStateMap<Int, Map<Int, String>>,
    areaCloseOutGridCoords: SnapshotStateMap<Int, Map<Int, String>>,
    createBookingBlueCircleColour: Color,
    lightGray: Color,
    gridYellow: Color,
    gridGrey: Color,
    gridLighterGrey: Color,
    gridRed: Color,
    gridSelectedTableCloseOutImage: Painter
) {
    // All drawing happens inside drawIntoCanvas, but the draw calls still go through the DrawScope
    // receiver, so they use canvas units rather than screen units.
    this.drawIntoCanvas {
        // Canvas-space top-left of the cell under the drag touch, used by the outline after both
        // loops. It stays at the origin if no visited cell contains the touch in this pass.
        var posForCreateBookings = Offset(0f, 0f)

        // Labelled so a row past the bottom of the screen can end the whole row loop early. Row 0
        // is skipped and is never measured, drawn or recorded.
        run rows@{
            (0 until maxY.value.toInt()).forEach { yIndex ->
                if (yIndex == 0) return@forEach

                // Counts the headers above this row, so each one adds the extra height of a header
                // over a normal cell. A row missing from tablesWithIndex is treated as having no
                // headers above it.
                val headerIndexPos = tablesWithIndex[yIndex]?.headerIndexPos ?: 0

                //find out where space is between the rows.
                val h = (yIndex * (mainCellSize.second.toPx())) + ((headerCellHeight.toPx() - mainCellSize.second.toPx()) *  headerIndexPos)

                // Screen y of this row's bottom edge. For example, with 40px cells, 60px headers,
                // yIndex 3 and headerIndexPos 2, h is 120 + 40 = 160 and the mapped point is 200.
                val pt = drawMat.map(Offset(0f, mainCellSize.second.toPx() + h))


                // for each row y get the y coord and store so we can use properly with the drawn table items.
                if (yCoordTablePositionMap[yIndex] != pt.y)
                    // The map is written only when the value has changed, so an unmoved row leaves
                    // the snapshot map as it is.
                    yCoordTablePositionMap[yIndex] = pt.y


                // Header rows only record their y and may end the loop. They draw no cells, do no
                // touch handling and get no time bar.
                if (listOfHeaders.none { it.position == yIndex }) {

                    // When this stays false, the column loop below still records x coordinates,
                    // but it draws nothing and ignores touches for this row.
                    var isInVisibleY = false

                    // Cull out of screen Y
                    if (pt.y < size.height + mainCellSize.second.toPx() && pt.y > 0f) {
                        isInVisibleY = true

                        // Both neighbour points use this row's headerIndexPos, so a header lying
                        // between them is not counted.
                        val ptmeMinusOne = drawMat.map(
                            Offset(
                                0f,
                                (yIndex - 1) * mainCellSize.second.toPx() + mainCellSize.second.toPx() + ((headerCellHeight.toPx() - mainCellSize.second.toPx()) * headerIndexPos)
                            )
                        )
                        val ptMePlusOne = drawMat.map(
                            Offset(
                                0f,
                                (yIndex + 1) * mainCellSize.second.toPx() + mainCellSize.second.toPx() + ((headerCellHeight.toPx() - mainCellSize.second.toPx()) * headerIndexPos)
                            )
                        )

                        // Tests screen y 0 against yIndex*cellH and (yIndex+2)*cellH through
                        // drawMat, each plus the header term. Neighbouring ranges overlap, so the
                        // last matching row in the loop wins.
                        if (ptmeMinusOne.y <= 0f && ptMePlusOne.y >= 0f) {
                            // Holds the last matching row, because later rows in the same pass
                            // overwrite it.
                            topItemIndexOfGrid.value = yIndex
                        }
                    }

                    // Labelled so the loop can stop once columns pass the right edge of the
                    // screen.
                    run columns@{
                        (0 until maxX.value.toInt()).forEach { xIndex ->
                            val canvasX = xIndex.toFloat() * mainCellSize.first.toPx()

                            // Screen x of this column's right edge, taken at canvas y 0. It is
                            // used only to cull columns and to end the loop.
                            val pt = drawMat.map(
                                Offset(
                                    canvasX + mainCellSize.first.toPx(),
                                    0f
                                )
                            )

                            // for each column x get the x coord and store so we can use properly with the drawn table items.
                            val cellPt = drawMat.map(Offset(canvasX, h))
                            // Rewritten on every non-header row that reaches this column, so the
                            // value left in the map comes from the last such row in the pass.
                            // Columns after the early stop keep their older values.
                            if (xCoordTablePositionMap[xIndex] != cellPt.x) xCoordTablePositionMap[xIndex] =
                                cellPt.x

                            // Culling of main cell layer x and y coords
                            if (pt.x < size.width - panWidthAdjustmentState.value + mainCellSize.first.toPx() && pt.x > 0f && isInVisibleY) {

                                // The border is drawn first and the fill second, so the fill
                                // covers the inner half of the border stroke.
                                this.drawRect(
                                    color = gridGrey,
                                    topLeft = Offset(canvasX, h),
                                    size = Size(
                                        mainCellSize.first.toPx(),
                                        mainCellSize.second.toPx()
                                    ),
                                    style = Stroke(width = 1.dp.toPx())
                                )

                                // Alternates the shade by column parity: even columns use
                                // gridLighterGrey and odd columns use lightGray.
                                this.drawRect(
                                    color = if ((xIndex % 2) == 0) gridLighterGrey else lightGray,
                                    topLeft = Offset(canvasX, h),
                                    size = Size(
                                        mainCellSize.first.toPx(),
                                        mainCellSize.second.toPx()
                                    ),
                                    style = Fill
                                )

                                // close-out colours of all areas, of the area and of the table at this cell, if any
                                val closeTimeX = allAreasCloseOutGridCoords[xIndex]?.get(yIndex)
                                // Each close-out map is keyed by column and then by row, and its
                                // value is a colour string.
                                val closeAreaTimeX = areaCloseOutGridCoords[xIndex]?.get(yIndex)
                                val closeTableTimeX = tableCloseOutGridCoords[xIndex]?.get(yIndex)

                                // parseColor throws IllegalArgumentException for a string it
                                // cannot parse. The close-out overlays are 20% fills, so two or
                                // three that apply to one cell stack and darken it.
                                closeTableTimeX?.let {
                                    drawRect(
                                        color = Color(android.graphics.Color.parseColor(it)),
                                        topLeft = Offset(canvasX, h),
                                        size = Size(
                                            mainCellSize.first.toPx(),
                                            mainCellSize.second.toPx()
                                        ),
                                        alpha = 0.2f,
                                        style = Fill
                                    )
                                }

                                // The area overlay is drawn on top of the table overlay.
                                closeAreaTimeX?.let {
                                    drawRect(
                                        color = Color(android.graphics.Color.parseColor(it)),
                                        topLeft = Offset(canvasX, h),
                                        size = Size(
                                            mainCellSize.first.toPx(),
                                            mainCellSize.second.toPx()
                                        ),
                                        alpha = 0.2f,
                                        style = Fill
                                    )
                                }

                                // The all-areas overlay is drawn last, above the other two
                                // overlays.
                                closeTimeX?.let {
                                    drawRect(
                                        color = Color(android.graphics.Color.parseColor(it)),
                                        topLeft = Offset(canvasX, h),
                                        size = Size(
                                            mainCellSize.first.toPx(),
                                            mainCellSize.second.toPx()
                                        ),
                                        alpha = 0.2f,
                                        style = Fill
                                    )
                                }
                                // cell not closed out
                                if (closeTableTimeX == null && closeAreaTimeX == null && closeTimeX == null) {
                                    // mark the slots between services
                                    if(xIndex < sortedServiceTimes.value.size && sortedServiceTimes.value[xIndex].isBetweenServices) {
                                        // Only columns inside the sortedServiceTimes list can be
                                        // marked, because of the bounds check above. A closed-out
                                        // cell is never marked as between services and never
                                        // becomes a drop target.
                                        drawRect(
                                            color = gridRed,
                                            topLeft = Offset(x = canvasX, y = h),
                                            size = Size(
                                                mainCellSize.first.toPx(),
                                                mainCellSize.second.toPx()
                                            ), alpha = 0.3f
                                        )
                                        // Adds a 2dp outline at the same 30% alpha on top of the
                                        // fill.
                                        drawRect(
                                            color = gridRed,
                                            topLeft = Offset(x = canvasX, y = h),
                                            size = Size(
                                                mainCellSize.first.toPx(),
                                                mainCellSize.second.toPx()
                                            ), alpha = 0.3f,
                                            style = Stroke(2.dp.toPx())
                                        )
                                    }

                                    // drag and drop target of the booking item
                                    dragAndDropBookingItem?.bounds?.let { bounds ->
                                        val widthRequested = bounds.right - bounds.left

                                        // the cell under the touch becomes the drop target
                                        if(touchPosition.x > cellPt.x && touchPosition.x < cellPt.x + mainCellSize.first.toPx()
                                            && touchPosition.y > cellPt.y && touchPosition.y < cellPt.y + mainCellSize.second.toPx()
                                        ) {
                                            // Touches on an exact cell border match neither
                                            // neighbouring cell, because the hit test uses strict
                                            // inequalities. Cells visited earlier in this pass
                                            // were compared against the positions from an earlier
                                            // pass.
                                            dragAndDropSidePosition.value = yIndex
                                            dragAndDropTimelinePosition.value = xIndex

                                            // Stored in canvas units rather than as cellPt,
                                            // because the outline is drawn in the same space as
                                            // the cells.
                                            posForCreateBookings = Offset(x = canvasX, y = h)
                                        }

                                        // The width is counted in cells and both ends are
                                        // included. For a target column of 5 and a width of 2,
                                        // columns 5, 6 and 7 of the target row are filled, which
                                        // matches the three-cell outline drawn after the loops.
                                        if (yIndex == dragAndDropSidePosition.value && (xIndex >= dragAndDropTimelinePosition.value && xIndex <= dragAndDropTimelinePosition.value + widthRequested)) {
                                            drawRect(
                                                color = Color(android.graphics.Color.parseColor("#171616")),
                                                topLeft = Offset(x = canvasX, y = h),
                                                size = Size(
                                                    mainCellSize.first.toPx(),
                                                    mainCellSize.second.toPx()
                                                ),
                                                style = Fill
                                            )
                                        }

                                    }
                                }

                                // The image is drawn on the selected table's row from timeXStart
                                // to timeXFinish, both ends included. It is drawn whether or not
                                // the cell is closed out.
                                gridTableSelectedForCloseOutMode.value?.let { selected ->
                                    selected.timeXStart?.let { timeXStart ->
                                        if ((timeXStart.toInt() == xIndex) || (xIndex >= timeXStart.toInt() && xIndex <= selected.timeXFinish)
                                        ) {
                                            val tableYIndex = selected.tableYIndex
                                            if ((tableYIndex != null) && (tableYIndex == yIndex)) {
                                                // Shifts the origin to the cell's top-left corner,
                                                // because Painter.draw paints from the current
                                                // origin.
                                                translate(canvasX, h) {
                                                    with(
                                                        gridSelectedTableCloseOutImage
                                                    ) {
                                                        draw(
                                                            size = Size(
                                                                mainCellSize.first.toPx(),
                                                                mainCellSize.second.toPx()
                                                            )
                                                        )
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }


                                // booking is being made, to get the start point details, and the table info
                                createBookingDetails.value?.let {
                                    // With a start point set, only the matching cell acts on it.
                                    // Without one, the elvis branch hit-tests the stored position
                                    // against every visible cell.
                                    it.startPoint?.let { startPoint ->
                                        if ((startPoint.x == xIndex) && (startPoint.y == yIndex)) {
                                            // set the initial table booking info once around the start point
                                            // and the table capacity
                                            if (it.timeSlot == null) {
                                                // A row missing from tablesWithIndex leaves tableId
                                                // null and capacity 0. This block and the next one
                                                // both run on the first pass, because only the next
                                                // one sets timeSlot.
                                                it.tableId = tablesWithIndex[yIndex]?.tableItem?.id
                                                it.capacity = (tablesWithIndex[yIndex]?.tableItem?.capacity) ?: 0
                                            }

                                            // set the initial time slot once around the start point
                                            if (it.timeSlot == null) {
                                                // Takes its date and its seconds from the first
                                                // entry of sortedServiceTimes and its hour and
                                                // minute from this column's entry in
                                                // sortedServiceTimesState. The first list must not
                                                // be empty, and the second must have an entry at
                                                // xIndex.
                                                it.timeSlot = Calendar.getInstance().apply {
                                                    // date of the first service time, with the hour and minute of this column
                                                    this.time = sortedServiceTimes.value[0].time
                                                    // The minute is set before the hour.
                                                    this[Calendar.MINUTE] = sortedServiceTimesState[xIndex].minute
                                                    this[Calendar.HOUR_OF_DAY] =
                                                        sortedServiceTimesState[xIndex].hour
                                                }
                                            }

                                            // draw the booking circle indicator on the start cell
                                            drawCircle(
                                                color = createBookingBlueCircleColour,
                                                radius = 8f,
                                                center = Offset(
                                                    x = canvasX + (mainCellSize.first.toPx() / 2),
                                                    y = h + (mainCellSize.second.toPx() / 2)
                                                ),
                                                style = Fill
                                            )

                                            // present the create booking screen only once
                                            if (!it.isOccupied) {
                                                // The grid is redrawn every frame while the circle
                                                // shows, so the flag ensures gridCreateBookingClick
                                                // runs only once for this details object.
                                                it.isOccupied = true
                                                gridCreateBookingClick()
                                            }
                                        }
                                    } ?: run {
                                        // detect if we touched a grid item in the index position, then set the start point.
                                        if ((it.getPosition()!!.y > cellPt.y) && (it.getPosition()!!.y < cellPt.y + mainCellSize.second.toPx()) && (it.getPosition()!!.x > cellPt.x) && (it.getPosition()!!.x < cellPt.x + mainCellSize.first.toPx())) {
                                            // Unlike the marking above, this indexes
                                            // sortedServiceTimes without a bounds check. Setting
                                            // the flow to null also stops the later cells of this
                                            // pass from handling the booking.
                                            if (sortedServiceTimes.value[xIndex].isBetweenServices) {
                                                // no bookings between services
                                                createBookingDetails.value = null
                                                showInBetweenServiceDialog()
                                            } else {
                                                // Cells after this one in the pass do not match the
                                                // new start point, so the circle and the
                                                // create-booking call come on a later pass that
                                                // reaches this cell.
                                                it.startPoint = Point(xIndex, yIndex)
                                            }
                                        }
                                    }
                                }
                            }

                            // stop once past the visible grid on x
                            if (pt.x > size.width + mainCellSize.first.toPx()) return@columns
                        }
                    }

                    // Only the mapped x is tested, so the 75 used as the y value does not affect
                    // whether the bar is drawn.
                    val ptTimeBar = timeBarDrawMatrix.map(
                        Offset(
                            timeBarLoc.value,
                            75f
                        )
                    )

                    // A timeBarLoc of -1 hides the bar. It is also hidden on any day other than
                    // currentCalendar's, or when it maps to the left of the screen.
                    if ((ptTimeBar.x >= 0f) && (timeBarLoc.value != -1f) && (DateUtils.isSameDay(
                            currentCalendar,
                            calendarDateSelectedState.value
                        ))
                    ) {
                        // Drawn in canvas units from y 0 to maxYScroll. It is redrawn after each
                        // non-header row, so it sits above the cells drawn so far.
                        drawLine(
                            color = gridYellow,
                            start = Offset(timeBarLoc.value, 0f),
                            end = Offset(timeBarLoc.value, maxYScroll.value),
                            strokeWidth = 4.5.dp.toPx()
                        )
                    }
                }

                // stop once past the visible grid on y
                if (pt.y > size.height) return@rows
            }
        }

        // The outline starts at the canvas position found by the drag hit test above. Its bounds
        // are treated as counts of extra cells.
        dragAndDropBookingItem?.bounds?.let {
            // The width counts the starting cell as well as the extra cells. For example, a width
            // of 2 with 100px cells gives 2 × 100 + 100 = 300px.
            val widthRequested = it.width() * mainCellSize.first.toPx() + mainCellSize.first.toPx()
            val heightRequested = it.height() * mainCellSize.second.toPx() + mainCellSize.second.toPx()

            // A height of 0 gives one cell, which is the same value that heightRequested yields
            // for 0. For example, 40px cells give 0 × 40 + 40 = 40px.
            val heightbox =
                if (it.height() == 0f) mainCellSize.second.toPx() else heightRequested

            // The 10dp stroke is centred on the outline's edge, so half of it spreads into the
            // cells next to the outline.
            drawRoundRect(
                color = Color.Gray,
                topLeft = posForCreateBookings,
                size = Size(widthRequested, heightbox),
                cornerRadius = CornerRadius(2.dp.toPx()),
                style = Stroke(10.dp.toPx())
            )
        }
    }
}
