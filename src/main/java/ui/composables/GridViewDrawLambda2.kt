/*
 * Turns the pan, zoom and layout state of a booking grid into one painted frame, reading Compose
 * snapshot state and writing some of it back. Each invoke first recomputes the lowest allowed pan
 * offsets and, when visible is set, queues a snap of both pan animations. It then rebuilds the pan
 * and zoom matrices into shared MutableState. The drawing layers use those matrices, so the
 * matrices must be built before anything is drawn. While drawing, it writes each on-screen block's
 * screen corners into its GridBookingRect and stores the pinned header row's screen rectangle in
 * rulerRect. Every colour and painter key it reads must be present in the model's maps, since each
 * lookup uses !!.
 */
package ui.composables

import android.graphics.PointF
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Matrix
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PointMode
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.graphics.drawscope.translate
import androidx.compose.ui.graphics.drawscope.withTransform
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.renvirel.resdiaryplus.models.gridview.GridViewStateModel
import java.util.Calendar
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import app.booking.model.BookingTableSlot
import app.booking.model.GridSortedServiceTime
import app.booking.model.TableBookingSlot
import app.booking.model.Timeslot
import app.model.status.MealStatus

/**
 * Draw callback for the grid view canvas.
 *
 * Draws, in order: the grid body with the visible booking blocks, the selected block at the
 * drag position, the table header column and the pinned header row.
 */
internal class GridViewDrawLambda2(
    private val offsetX: Animatable<Float, AnimationVector1D>,
    private val offsetY: Animatable<Float, AnimationVector1D>,
    private val contentHeight: MutableFloatState,
    private val minOffsetY: MutableFloatState,
    private val scrollY: MutableStateFlow<Int>,
    private val columnRatio: MutableFloatState,
    private val cellDimensions: Pair<Float, Float>,
    private val minOffsetX: MutableFloatState,
    private val scope: CoroutineScope,
    private val matrix: MutableState<Matrix>,
    private val visible: MutableState<Boolean>,
    private val currentPoint: MutableState<PointF>,
    private val zoomFactor: MutableFloatState,
    private val viewportWidth: MutableIntState,
    private val basisMatrix: MutableState<Matrix>,
    private val scaleMatrix: MutableState<Matrix>,
    private val offsetMatrix: MutableState<Matrix>,
    private val transformMatrix: MutableState<Matrix>,
    private val pivotMatrix: MutableState<Matrix>,
    private val gridOffset: MutableFloatState,
    private val headerOffset: MutableFloatState,
    private val rowPositions: SnapshotStateMap<Int, Float>,
    private val columnPositions: SnapshotStateMap<Int, Float>,
    private val selectedColumn: MutableIntState,
    private val headerGroup: MutableState<TableGridLayout>,
    private val firstVisibleRow: MutableIntState,
    private val lastVisibleRow: MutableIntState,
    private val rowHeight: Dp,
    private val tablePlacements: SnapshotStateMap<Int, GridTableItem>,
    private val cellSizes: Pair<Dp, Dp>,
    private val bookingSlot: MutableStateFlow<BookingTableSlot?>,
    private val tableBookingSlot: MutableState<TableBookingSlot?>,
    private val sortedTimes: SnapshotStateList<GridSortedServiceTime>,
    private val onDragStart: () -> Unit,
    private val onDragEnd: () -> Unit,
    private val currentCalendar: MutableState<Calendar>,
    private val timeslots: MutableStateFlow<List<Timeslot>>,
    private val labelsByRow: SnapshotStateMap<Int, Map<Int, String>>,
    private val labelsByColumn: SnapshotStateMap<Int, Map<Int, String>>,
    private val labelsByTable: SnapshotStateMap<Int, Map<Int, String>>,
    private val model: GridViewStateModel,
    private val bookingBlocks: SnapshotStateList<GridBookingRect>,
    private val dragPoint: MutableState<PointF>,
    private val selectedBlock: MutableState<GridBookingRect?>,
    private val selectedDate: MutableState<Calendar>,
    private val rowOffsets: SnapshotStateMap<Int, Int>,
    private val textMeasurer: TextMeasurer,
    private val boxedScale: State<Float>,
    private val rulerHeight: Float,
    private val showRulers: MutableState<Boolean>,
    private val rulerOffset: MutableFloatState,
    private val expandedHeader: MutableState<String>,
    private val headers: MutableState<Header>,
    private val rulerRect: MutableState<Rect>,
    private val rulerScale: MutableIntState,
    private val onRulerLaidOut: MutableFloatState,
    private val pinnedHeader: MutableState<Header>,
) : Lambda<Unit>(1), Function1<DrawScope, Unit> {

    // Runs once per draw pass, with the DrawScope as receiver. Later layers paint over earlier
    // ones, so the grid body ends up under the dragged block, the header column and the pinned
    // header row.
    override fun invoke(drawScope: DrawScope) {
        with(drawScope) {
            // Clamp the scroll limits to the canvas size.
            if (visible.value) {
                // The new pan targets are taken before the limits are recomputed. Both are the
                // current offset minus currentPoint on each axis, e.g. offsetX 300 and
                // currentPoint.x 40 give dx 260.
                val dx = offsetX.value - currentPoint.value.x
                val dy = offsetY.value - currentPoint.value.y

                // minOffsetY is the negative overflow of the zoomed content height past the canvas
                // height. For example, a canvas 800 px tall with zoom 2 and contentHeight 600
                // gives 800 - 1200 = -400. When the content fits, the limit is 0, so no upward pan
                // is allowed.
                if (size.height - zoomFactor.floatValue * contentHeight.floatValue < 0f) {
                    minOffsetY.floatValue = size.height - zoomFactor.floatValue * contentHeight.floatValue
                } else {
                    minOffsetY.floatValue = 0f
                }

                // Does the same for the horizontal limit. The zoomed grid width (columnRatio times
                // the first cell dimension) is subtracted from the viewport width less scrollY.
                // For example, viewport 1000, scrollY 100, zoom 1.5 and a grid width of 800 give
                // 900 - 1200 = -300.
                if (viewportWidth.intValue - scrollY.value - zoomFactor.floatValue * (columnRatio.floatValue * cellDimensions.first) < 0f) {
                    minOffsetX.floatValue = viewportWidth.intValue - scrollY.value - zoomFactor.floatValue * (columnRatio.floatValue * cellDimensions.first)
                } else {
                    minOffsetX.floatValue = 0f
                }

                // snapTo is a suspend function and cannot run inside drawing, so the snap is
                // launched on the scope. It finishes after this pass, and the matrices below still
                // use the offsets read now.
                scope.launch {
                    offsetX.snapTo(dx)
                    offsetY.snapTo(dy)
                }
            }

            // translate then scale maps a grid point p to offset + zoom·p. For example, point (10,
            // 20) with offsets (100, -50) and zoom 2 lands at (120, -10) on screen.
            matrix.value = Matrix().apply {
                translate(offsetX.value, offsetY.value)
                scale(zoomFactor.floatValue, zoomFactor.floatValue)
            }

            // Follows only the vertical pan, with full zoom. The table header column therefore
            // stays pinned at x = 0 while it scrolls up and down with the rows.
            val rowHeaderMatrix = Matrix().apply {
                translate(0f, offsetY.value)
                scale(zoomFactor.floatValue, zoomFactor.floatValue)
            }

            // Follows only the horizontal pan and zooms only along x. The y axis keeps raw pixels.
            basisMatrix.value = Matrix().apply {
                translate(offsetX.value, 0f)
                scale(zoomFactor.floatValue, 1f)
            }

            // Zoom with no pan. The pinned header row uses it, so the row scales but never
            // scrolls.
            scaleMatrix.value = Matrix().apply { scale(zoomFactor.floatValue, zoomFactor.floatValue) }

            // Scales only y, with no translation.
            offsetMatrix.value = Matrix().apply { scale(1f, zoomFactor.floatValue) }

            // Built the same way as basisMatrix: horizontal pan with horizontal zoom only. This
            // value is handed to TimeLineGrid together with the full matrix.
            transformMatrix.value = Matrix().apply {
                translate(offsetX.value, 0f)
                scale(zoomFactor.floatValue, 1f)
            }

            // Follows the vertical pan and zooms only along y. It is the vertical counterpart of
            // transformMatrix.
            pivotMatrix.value = Matrix().apply {
                translate(0f, offsetY.value)
                scale(1f, zoomFactor.floatValue)
            }

            // Grid body and booking blocks, panned and zoomed.
            withTransform({ transform(matrix.value) }) {
                // Runs inside the full pan and zoom transform, so TimeLineGrid draws in unscaled
                // grid pixels. Each colour and the pattern painter are looked up with !!, so a
                // missing key throws before any grid is drawn.
                TimeLineGrid(
                    matrix.value,
                    transformMatrix.value,
                    gridOffset,
                    columnRatio,
                    headerOffset,
                    rowPositions,
                    columnPositions,
                    selectedColumn,
                    headerGroup.value.headers,
                    dragPoint.value,
                    selectedBlock.value,
                    firstVisibleRow,
                    lastVisibleRow,
                    rowHeight,
                    tablePlacements,
                    contentHeight,
                    cellSizes,
                    bookingSlot,
                    tableBookingSlot,
                    sortedTimes,
                    onDragStart,
                    onDragEnd,
                    scrollY,
                    selectedDate.value,
                    currentCalendar,
                    timeslots,
                    labelsByRow,
                    labelsByColumn,
                    labelsByTable,
                    model.listOfColours.value[MealStatus.gridBackgroundColor]!!,
                    model.listOfColours.value[MealStatus.gridLineColor]!!,
                    model.listOfColours.value[MealStatus.closedSlotColor]!!,
                    model.listOfColours.value[MealStatus.headerTextColor]!!,
                    model.listOfColours.value[MealStatus.currentTimeColor]!!,
                    model.listOfColours.value[MealStatus.blockedSlotColor]!!,
                    model.listOfGridViewPainters.value[MealStatus.gridPatternIcon]!!,
                )

                // A single Calendar is created per pass and shared by every drawBookingCell call
                // in the loop below.
                val calendar = Calendar.getInstance()

                // bounds are in cell units. They are converted to grid pixels by multiplying by
                // the cell size in px, and the matrix then maps those pixels to the screen.
                for (element in bookingBlocks) {
                    // The left edge in grid pixels is compared with the grid width (columnRatio
                    // times the first cell dimension). A block that starts exactly at that width
                    // still passes, because the test is >=.
                    val blockLeft = element.bounds.left * cellSizes.first.toPx()
                    // Skip blocks that start past the last column.
                    if (columnRatio.floatValue * cellDimensions.first >= blockLeft) {
                        // Extra rows a booking is pushed down by.
                        val rowOffset = rowOffsets[element.booking.id] ?: 0

                        val bounds = element.bounds
                        // A pushed-down booking moves by the gap between rowHeight and the cell
                        // height for each offset row. For example, top 3, cell 40 px, rowHeight 56
                        // px and rowOffset 2 give 120 + 16·2 = 152.
                        val top = bounds.top * cellSizes.second.toPx() +
                            (rowHeight.toPx() - cellSizes.second.toPx()) * rowOffset
                        val left = bounds.left * cellSizes.first.toPx()
                        val right = bounds.right * cellSizes.first.toPx()
                        // Rows are inclusive, hence the extra cell. For example, top 2 and bottom
                        // 4 with 40 px cells give 2·40 + 40 = 120 px, which is three rows.
                        var height = (bounds.bottom - bounds.top) * cellSizes.second.toPx() + cellSizes.second.toPx()
                        // width spans the body only. The header cell sits one cell wide at left
                        // and the body starts one cell to its right. For example, left 1, right 4
                        // and 100 px cells put the header at 100–200 and the body at 200–500.
                        val width = (bounds.right - bounds.left) * cellSizes.first.toPx()
                        if (bounds.top == bounds.bottom) {
                            height = cellSizes.second.toPx()
                        }

                        // Block corners in screen coordinates.
                        val topRight = matrix.value.map(Offset(right, top))
                        // Like topRight above, these corners are mapped through the full matrix,
                        // so they are in screen pixels and not grid pixels.
                        val topLeft = matrix.value.map(Offset(left, top))
                        val bottom = top + height
                        // Adds one cell to right so that, in the example above, the corner lands
                        // at 500 px, the body's right edge.
                        val bottomRight = matrix.value.map(Offset(right + cellSizes.first.toPx(), bottom))
                        // This is the bottom of the boundary between the header cell and the body,
                        // mapped to the screen.
                        val bottomLeft = matrix.value.map(Offset(cellSizes.first.toPx() + left, bottom))

                        // Tests the screen x of the top-right corner with margins of one block
                        // width on the right and one cell on the left. For example, a 1080 px
                        // canvas and a 300 px block keep topRight.x in the range (-100, 1380) with
                        // 100 px cells.
                        val inHorizontalView = topRight.x < size.width + width &&
                            topRight.x > -cellSizes.first.toPx()
                        // The vertical margins work the same way, using the block height below and
                        // one cell height above.
                        val inVerticalView = topRight.y < size.height + height &&
                            topRight.y > -cellSizes.second.toPx()

                        // The flag is cleared for every block on every pass. Only blocks that pass
                        // the view test this frame have it set and their screen points refreshed.
                        element.isDragging = false

                        if (inHorizontalView && inVerticalView) {
                            // The stored points are screen coordinates: the top-left corner, the
                            // body's bottom-right corner and the bottom of the header/body
                            // boundary.
                            element.isDragging = true
                            element.startPoint = PointF(topLeft.x, topLeft.y)
                            element.endPoint = PointF(bottomRight.x, bottomRight.y)
                            element.cursorPoint = PointF(bottomLeft.x, bottomLeft.y)

                            // The header cell is one cell wide and takes the full block height,
                            // rounded only on its left corners. Together with the body path it
                            // forms one pill shape.
                            val headerPath = Path()
                            headerPath.addRoundRect(
                                RoundRect(
                                    Rect(Offset(left, top), Size(cellSizes.first.toPx(), height)),
                                    topLeft = CornerRadius(6.dp.toPx()),
                                    bottomLeft = CornerRadius(6.dp.toPx()),
                                )
                            )

                            // The body starts one cell to the right of left and is rounded only on
                            // its right corners.
                            val bodyPath = Path()
                            bodyPath.addRoundRect(
                                RoundRect(
                                    Rect(Offset(cellSizes.first.toPx() + left, top), Size(width, height)),
                                    topRight = CornerRadius(6.dp.toPx()),
                                    bottomRight = CornerRadius(6.dp.toPx()),
                                )
                            )

                            // The text starts 5 dp past the header cell. All sizes here are
                            // unscaled because the canvas transform already applies the zoom.
                            val textX = cellSizes.first.toPx() + left + 5.dp.toPx()
                            val smallIconSize = Size(15.dp.toPx(), 15.dp.toPx())
                            val largeIconSize = Size(20.dp.toPx(), 20.dp.toPx())
                            val fontSize = 12.sp.toPx()
                            // Centres a 15 dp icon vertically in the block. For example, top 100
                            // and height 120 at density 2 give 60 + 100 - 15 = 145.
                            val iconY = height / 2 + top - 7.5.dp.toPx()
                            // The covers icon is sized from its painter's intrinsic size, not from
                            // a fixed dp value.
                            val coversIconWidth = model.listOfGridViewPainters.value[MealStatus.coversIcon]!!.intrinsicSize.width
                            val coversIconSize = Size(
                                coversIconWidth,
                                model.listOfGridViewPainters.value[MealStatus.coversIcon]!!.intrinsicSize.height,
                            )
                            // Leaves room for one small icon plus a 5 dp gap.
                            val textOffset = smallIconSize.width + 5.dp.toPx()
                            val labelFontSize = 10.sp

                            // The selected booking is only outlined here; it is drawn at the drag position below.
                            selectedBlock.value?.booking?.let { selectedBooking ->
                                if (selectedBooking.id != element.booking.id) {
                                    // When a selection exists, every block except the selected one
                                    // is drawn in full. Matching uses booking id, so a different
                                    // GridBookingRect object with the same id still counts as
                                    // selected. When no block is selected, the elvis branch below
                                    // draws every block that is in view.
                                    drawBookingCell(
                                        headerPath,
                                        element,
                                        left,
                                        top,
                                        width,
                                        iconY,
                                        fontSize,
                                        cellSizes,
                                        textOffset,
                                        smallIconSize,
                                        coversIconSize,
                                        largeIconSize,
                                        height,
                                        bodyPath,
                                        model.listOfGridViewPainters.value[MealStatus.coversIcon]!!,
                                        model.listOfGridViewPainters.value[MealStatus.walkInIcon]!!,
                                        model.listOfGridViewPainters.value[MealStatus.eventIcon]!!,
                                        textX,
                                        labelFontSize,
                                        right,
                                        model.listOfGridViewPainters.value[MealStatus.seatingIcon]!!,
                                        model.listOfGridViewPainters.value[MealStatus.overdueBookingIcon]!!,
                                        model.listOfGridViewPainters.value[MealStatus.privateIcon]!!,
                                        model.listOfGridViewPainters.value[MealStatus.activeBookingIcon]!!,
                                        model.listOfGridViewPainters.value[MealStatus.bigPartyIcon]!!,
                                        model.listOfGridViewPainters.value[MealStatus.findTableIcon]!!,
                                        model.listOfGridViewPainters.value[MealStatus.tentativeBookingIcon]!!,
                                        model.listOfGridViewPainters.value[MealStatus.modifiedBookingIcon]!!,
                                        model.listOfGridViewPainters.value[MealStatus.cancelledBookingIcon]!!,
                                        model.listOfGridViewPainters.value[MealStatus.duplicateBookingIcon]!!,
                                        textMeasurer,
                                        boxedScale.value,
                                        calendar,
                                        selectedDate.value.time,
                                        model.listOfMealStatusDrawables.value,
                                        timeslots,
                                        model.listOfColours.value[MealStatus.cancelledBookingColor]!!,
                                        model.listOfColours.value[MealStatus.mealLeftIndicatorColor]!!,
                                        model.listOfColours.value[MealStatus.openBookingColor]!!,
                                        model.listOfColours.value[MealStatus.iconColor]!!,
                                        model.listOfColours.value[MealStatus.selectedIndexColor]!!,
                                    )
                                } else {
                                    // The white 5 dp outline spans header plus body (width + one
                                    // cell). It marks the selected booking's grid slot while its
                                    // full drawing follows the drag point.
                                    drawRoundRect(
                                        color = Color.White,
                                        topLeft = Offset(left, top),
                                        size = Size(width + cellSizes.first.toPx(), height),
                                        style = Stroke(width = 5.dp.toPx()),
                                    )
                                }
                            } ?: drawBookingCell(
                                headerPath,
                                element,
                                left,
                                top,
                                width,
                                iconY,
                                fontSize,
                                cellSizes,
                                textOffset,
                                smallIconSize,
                                coversIconSize,
                                largeIconSize,
                                height,
                                bodyPath,
                                model.listOfGridViewPainters.value[MealStatus.coversIcon]!!,
                                model.listOfGridViewPainters.value[MealStatus.walkInIcon]!!,
                                model.listOfGridViewPainters.value[MealStatus.eventIcon]!!,
                                textX,
                                labelFontSize,
                                right,
                                model.listOfGridViewPainters.value[MealStatus.seatingIcon]!!,
                                model.listOfGridViewPainters.value[MealStatus.overdueBookingIcon]!!,
                                model.listOfGridViewPainters.value[MealStatus.privateIcon]!!,
                                model.listOfGridViewPainters.value[MealStatus.activeBookingIcon]!!,
                                model.listOfGridViewPainters.value[MealStatus.bigPartyIcon]!!,
                                model.listOfGridViewPainters.value[MealStatus.findTableIcon]!!,
                                model.listOfGridViewPainters.value[MealStatus.tentativeBookingIcon]!!,
                                model.listOfGridViewPainters.value[MealStatus.modifiedBookingIcon]!!,
                                model.listOfGridViewPainters.value[MealStatus.cancelledBookingIcon]!!,
                                model.listOfGridViewPainters.value[MealStatus.duplicateBookingIcon]!!,
                                textMeasurer,
                                boxedScale.value,
                                calendar,
                                selectedDate.value.time,
                                model.listOfMealStatusDrawables.value,
                                timeslots,
                                model.listOfColours.value[MealStatus.cancelledBookingColor]!!,
                                model.listOfColours.value[MealStatus.mealLeftIndicatorColor]!!,
                                model.listOfColours.value[MealStatus.openBookingColor]!!,
                                model.listOfColours.value[MealStatus.iconColor]!!,
                                model.listOfColours.value[MealStatus.selectedIndexColor]!!,
                            )
                        }
                    }
                }
            }

            // Divider line and the selected block drawn at the drag position.
            withTransform({ }) {
                // The transform block is empty, so this layer draws in raw canvas pixels. The
                // divider at x = 0 runs down to the smaller of contentHeight and rulerHeight. For
                // example, contentHeight 900 and rulerHeight 600 give a 600 px line.
                drawLine(
                    color = model.listOfColours.value[MealStatus.gridLineColor]!!,
                    start = Offset(0f, 0f),
                    end = Offset(0f, if (contentHeight.floatValue > rulerHeight) rulerHeight else contentHeight.floatValue),
                    strokeWidth = 1.dp.toPx(),
                )

                // A separate Calendar is created for the dragged block's drawBookingCell call.
                val calendar = Calendar.getInstance()

                selectedBlock.value?.let { block ->
                    val bounds = block.bounds
                    // dragPoint is used directly as the top-left corner in canvas pixels. No
                    // matrix applies here, so every size below is multiplied by zoomFactor by
                    // hand.
                    val y = dragPoint.value.y
                    val x = dragPoint.value.x
                    // This is the same inclusive row count as in the grid loop, scaled. For
                    // example, top 2 and bottom 4 with 40 px cells at zoom 1.5 give 1.5·120 = 180
                    // px.
                    var height = zoomFactor.floatValue *
                        ((bounds.bottom - bounds.top) * cellSizes.second.toPx() + cellSizes.second.toPx())
                    val width = zoomFactor.floatValue * ((bounds.right - bounds.left) * cellSizes.first.toPx())
                    val right = x + width
                    // A single-row block takes its height from cellDimensions.second times zoom,
                    // not from the Dp cell size.
                    if (bounds.top == bounds.bottom) {
                        height = zoomFactor.floatValue * cellDimensions.second
                    }

                    // Builds the same header and body shapes as in the grid loop, with the cell
                    // widths scaled. For example, 100 px cells at zoom 1.5 give a 150 px header,
                    // and the body starts at x + 150.
                    val headerPath = Path()
                    headerPath.addRoundRect(
                        RoundRect(
                            Rect(Offset(x, y), Size(zoomFactor.floatValue * cellSizes.first.toPx(), height)),
                            topLeft = CornerRadius(6.dp.toPx()),
                            bottomLeft = CornerRadius(6.dp.toPx()),
                        )
                    )

                    val bodyPath = Path()
                    bodyPath.addRoundRect(
                        RoundRect(
                            Rect(Offset(zoomFactor.floatValue * cellSizes.first.toPx() + x, y), Size(width, height)),
                            topRight = CornerRadius(6.dp.toPx()),
                            bottomRight = CornerRadius(6.dp.toPx()),
                        )
                    )

                    // The text inset is zoomed together with the cell width, so text keeps its
                    // place relative to the block at any zoom.
                    val textX = x + zoomFactor.floatValue * (cellSizes.first.toPx() + 5.dp.toPx())
                    // drawBookingCell takes cell sizes as Dp, so the zoomed pixel sizes are
                    // converted back with toDp for this call.
                    val scaledCellSizes = Pair(
                        (zoomFactor.floatValue * cellSizes.first.toPx()).toDp(),
                        (zoomFactor.floatValue * cellSizes.second.toPx()).toDp(),
                    )
                    val smallIconSize = Size(
                        zoomFactor.floatValue * 15.dp.toPx(),
                        zoomFactor.floatValue * 15.dp.toPx(),
                    )
                    val largeIconSize = Size(
                        zoomFactor.floatValue * 20.dp.toPx(),
                        zoomFactor.floatValue * 20.dp.toPx(),
                    )
                    // Fonts and icons are scaled by zoomFactor so the dragged block matches the
                    // zoomed blocks in the grid.
                    val fontSize = 12.sp.toPx() * zoomFactor.floatValue
                    // Centres a zoomed 15 dp icon vertically in the block, in the same way as
                    // iconY in the grid loop.
                    val iconY = height / 2 + y - zoomFactor.floatValue * 7.5.dp.toPx()
                    val coversIconWidth = zoomFactor.floatValue *
                        model.listOfGridViewPainters.value[MealStatus.coversIcon]!!.intrinsicSize.width
                    val coversIconSize = Size(
                        coversIconWidth,
                        zoomFactor.floatValue * model.listOfGridViewPainters.value[MealStatus.coversIcon]!!.intrinsicSize.height,
                    )
                    val textOffset = smallIconSize.width + zoomFactor.floatValue * 5.dp.toPx()
                    // The label size is zoomed in pixels and then converted back to sp, the unit
                    // drawBookingCell takes for it.
                    val labelFontSize = (10.sp.toPx() * zoomFactor.floatValue).toSp()

                    // Receives the same painters, colours, timeslots and selectedDate time as the
                    // grid blocks, but with zoomed geometry. It is drawn above the grid body
                    // because this layer comes later in the pass.
                    drawBookingCell(
                        headerPath,
                        block,
                        x,
                        y,
                        width,
                        iconY,
                        fontSize,
                        scaledCellSizes,
                        textOffset,
                        smallIconSize,
                        coversIconSize,
                        largeIconSize,
                        height,
                        bodyPath,
                        model.listOfGridViewPainters.value[MealStatus.coversIcon]!!,
                        model.listOfGridViewPainters.value[MealStatus.walkInIcon]!!,
                        model.listOfGridViewPainters.value[MealStatus.eventIcon]!!,
                        textX,
                        labelFontSize,
                        right,
                        model.listOfGridViewPainters.value[MealStatus.seatingIcon]!!,
                        model.listOfGridViewPainters.value[MealStatus.overdueBookingIcon]!!,
                        model.listOfGridViewPainters.value[MealStatus.privateIcon]!!,
                        model.listOfGridViewPainters.value[MealStatus.activeBookingIcon]!!,
                        model.listOfGridViewPainters.value[MealStatus.bigPartyIcon]!!,
                        model.listOfGridViewPainters.value[MealStatus.findTableIcon]!!,
                        model.listOfGridViewPainters.value[MealStatus.tentativeBookingIcon]!!,
                        model.listOfGridViewPainters.value[MealStatus.modifiedBookingIcon]!!,
                        model.listOfGridViewPainters.value[MealStatus.cancelledBookingIcon]!!,
                        model.listOfGridViewPainters.value[MealStatus.duplicateBookingIcon]!!,
                        textMeasurer,
                        boxedScale.value,
                        calendar,
                        selectedDate.value.time,
                        model.listOfMealStatusDrawables.value,
                        timeslots,
                        model.listOfColours.value[MealStatus.cancelledBookingColor]!!,
                        model.listOfColours.value[MealStatus.mealLeftIndicatorColor]!!,
                        model.listOfColours.value[MealStatus.openBookingColor]!!,
                        model.listOfColours.value[MealStatus.iconColor]!!,
                        model.listOfColours.value[MealStatus.selectedIndexColor]!!,
                    )
                }
            }

            // Table header column, scrolled vertically only.
            withTransform({ transform(rowHeaderMatrix) }) {
                // Draws under rowHeaderMatrix, so the header column scrolls vertically with the
                // rows but not horizontally. The pan-free matrix is passed in together with the
                // raw zoom value.
                drawStickyHeaders(
                    rowHeaderMatrix,
                    zoomFactor.floatValue,
                    headerOffset,
                    showRulers,
                    rulerOffset,
                    expandedHeader,
                    headers,
                    headerGroup.value.headers,
                    rulerRect,
                    rulerScale,
                    onRulerLaidOut,
                    pinnedHeader,
                    model.listOfGridViewPainters.value[MealStatus.expandIcon]!!,
                    model.listOfGridViewPainters.value[MealStatus.collapseIcon]!!,
                    rowHeight,
                    cellSizes,
                    scrollY,
                    model.listOfColours.value[MealStatus.gridLineColor]!!,
                    model.listOfColours.value[MealStatus.headerTextColor]!!,
                )
            }

            // Pinned header row.
            withTransform({ transform(scaleMatrix.value) }) {
                // The header band is the full canvas width and one rowHeight tall, in unscaled
                // pixels.
                val headerBounds = Rect(0f, 0f, size.width, rowHeight.toPx())
                // rulerRect holds the band's rectangle after zoom, with no pan. For example, a
                // 1000 px canvas, a 56 px row and zoom 2 give Rect(0, 0, 2000, 112).
                rulerRect.value = scaleMatrix.value.map(headerBounds)

                // When rulers are shown, the band is pushed down by rulerOffset. Otherwise it sits
                // at y = 0.
                drawRect(
                    color = model.listOfColours.value[MealStatus.gridLineColor]!!,
                    topLeft = Offset(0f, if (showRulers.value) rulerOffset.floatValue else 0f),
                    size = Size(size.width, rowHeight.toPx()),
                    style = Fill,
                )

                // The polygon points are the band's corners in order: top-left, top-right,
                // bottom-right, bottom-left. The right edge is inset 2.5 dp from the canvas edge.
                val outline = mutableListOf<Offset>()
                outline.add(Offset(0f, if (showRulers.value) rulerOffset.floatValue else 0f))
                outline.add(
                    Offset(
                        size.width - 2.5.dp.toPx(),
                        if (showRulers.value) rulerOffset.floatValue else 0f,
                    )
                )
                // Dp(rowHeight.toPx()).value gives back the same float, so with rulers this y
                // equals rulerOffset plus rowHeight in pixels, as in the next point.
                outline.add(
                    Offset(
                        size.width - 2.5.dp.toPx(),
                        if (showRulers.value) rulerOffset.floatValue + Dp(rowHeight.toPx()).value else rowHeight.toPx(),
                    )
                )
                outline.add(
                    Offset(
                        0f,
                        if (showRulers.value) rulerOffset.floatValue + rowHeight.toPx() else rowHeight.toPx(),
                    )
                )
                // PointMode.Polygon joins consecutive points with 0.5 dp segments, following the
                // order in which the corners were added.
                drawPoints(
                    outline,
                    PointMode.Polygon,
                    model.listOfColours.value[MealStatus.headerBorderColor]!!,
                    strokeWidth = 0.5.dp.toPx(),
                )

                // The toggle icon is 20 dp square, placed 5 dp from the left edge.
                val iconSize = 20.dp.toPx()
                val iconLeft = 5.dp.toPx()
                // Centres the icon in the band, shifted down by rulerOffset when rulers are shown.
                // For example, a 56 px row and a 40 px icon (20 dp at density 2) give 28 - 20 = 8.
                val iconTop = if (showRulers.value) {
                    rulerOffset.floatValue + (headerBounds.height / 2 - iconSize / 2)
                } else {
                    headerBounds.height / 2 - iconSize / 2
                }

                // translate moves the origin, so the painter draws at (0, 0) with the given size.
                translate(iconLeft, iconTop) {
                    // An expanded pinned header shows the collapse icon, and a collapsed one shows
                    // the expand icon. Both keys must be present in the painter map, because the
                    // chosen one is read with !!.
                    val toggleIcon = model.listOfGridViewPainters.value[
                        if (pinnedHeader.value.expanded) MealStatus.collapseIcon else MealStatus.expandIcon
                    ]!!
                    with(toggleIcon) { draw(Size(iconSize, iconSize)) }
                }

                // The title is drawn with a framework Paint on the native canvas. The paint is
                // rebuilt on every pass.
                val paint = Paint().asFrameworkPaint()
                paint.isAntiAlias = true
                paint.color = -1 // white
                paint.textSize = 12.sp.toPx()

                drawIntoCanvas { canvas ->
                    val textRect = measureTextBounds(pinnedHeader.value.title, paint)
                    // The text starts 20 dp past the icon's width, e.g. 40 + 40 = 80 px at density
                    // 2. drawText takes a baseline, so adding half the measured text height to the
                    // band's centre line centres the glyphs vertically.
                    canvas.nativeCanvas.drawText(
                        pinnedHeader.value.title,
                        iconSize + 20.dp.toPx(),
                        if (showRulers.value) {
                            // With rulers shown, the baseline is shifted by rulerOffset, the same
                            // shift used by the band and the icon.
                            rulerOffset.floatValue + (headerBounds.height / 2 + textRect.height() / 2)
                        } else {
                            headerBounds.height / 2 + textRect.height() / 2
                        },
                        paint,
                    )
                }
            }
        }
    }
}
