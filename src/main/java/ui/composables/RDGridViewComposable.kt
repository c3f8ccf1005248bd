package ui.composables

import android.graphics.PointF
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.DecayAnimationSpec
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.draggable
import androidx.compose.foundation.gestures.rememberDraggableState
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Matrix
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.input.pointer.util.VelocityTracker
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.zIndex
import app.GridConfig
import com.renvirel.resdiaryplus.R
import app.model.booking.Booking
import app.model.booking.BookingReallocation
import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics
import com.renvirel.resdiaryplus.models.SortedServiceTimeModel
import com.renvirel.resdiaryplus.models.braroTia.GridViewSelectedCloseOuEditTable
import com.renvirel.resdiaryplus.models.gridview.GridViewStateModel
import app.date.DateUtils
import java.util.Calendar
import java.util.LinkedHashMap
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import app.booking.model.BookingTableSlot
import app.booking.model.CloseOut2
import app.booking.model.TableBookingSlot
import app.booking.model.CloseOutSlot
import app.booking.model.GridSortedServiceTime
import app.booking.model.IdentifiedCloseOut
import app.booking.model.TimeParts
import app.booking.model.Timeslot
import tables.TableBooking
import app.model.status.MealStatus
import com.renvirel.resdiaryplus.models.braroTia.CloseOutForGridViewModel
import com.renvirel.resdiaryplus.models.braroTia.CreatedCloseOut
import android.graphics.Paint
import android.graphics.RectF
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.PointMode
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.withTransform
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.Dp
import kotlinx.coroutines.flow.StateFlow

/**
 * Every input that the caller shares is hoisted state or a flow, and the composable both reads and
 * writes many of them. Examples are the pending close-out add and remove lists, the selected
 * close-out table and the move-booking state, so the caller sees the grid's edits directly. The
 * function lambdas are the only ways out to navigation and the backend. currentSelectedDate holds
 * (day, month, year), and its month uses Calendar's numbering, because every comparison in this
 * file puts it against Calendar.MONTH.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun RDGridViewComposable(
    currentSelectedDate: MutableState<Triple<Int, Int, Int>>,
    serviceTimesToId: MutableState<Map<Int, Pair<TimeParts, TimeParts>>>,
    gridViewStateModel: GridViewStateModel,
    sortedServiceTimes: MutableStateFlow<List<Timeslot>>,
    tablesWithAreas: MutableStateFlow<Pair<List<String>, Map<String, List<TableBooking>>>>,
    tablePLanAreaIdOfTableIds: MutableState<Map<Int, List<Int>>>,
    gridAmountOfBookingsPerTime: MutableStateFlow<Map<Int, Map<Int, Int>>>,
    braroTia: SnapshotStateList<IdentifiedCloseOut>,
    coversAmount: MutableStateFlow<String>,
    bookingsAmount: MutableStateFlow<String>,
    bookingItems: MutableStateFlow<List<Booking>>,
    newGridBookingPosition: MutableState<Pair<Calendar, Int>?>,
    gridCompactBookingObject: MutableStateFlow<BookingTableSlot?>,
    bookingItemClick: (Booking) -> Unit,
    gridCreateBookingClick: () -> Unit,
    gridCloseCompactBookingClick: () -> Unit,
    moveBookingFromGridView: () -> Unit,
    updateBookingFromGridView: (Booking) -> Unit,
    showInBetweenServiceDialog: () -> Unit,
    gridMoveBookingItem: MutableState<BookingReallocation?>,
    showGridMoveBookingDialogState: MutableState<Boolean>,
    shouldAutoUpdate: MutableState<Boolean>,
    panWidthAdjustmentState: MutableStateFlow<Int>,
    slideOutPanelWidth: MutableState<Int>,
    calendarDateSelectedState: MutableState<Calendar>,
    isUpdatingBooking: MutableState<Boolean>,
    isSwitchingRestaurant: MutableState<Boolean>,
    serviceTimeChanged: MutableState<Boolean>,
    isCloseOutMode: MutableState<Boolean>,
    isCreateTableCloseOutOpen: MutableState<Boolean>,
    selectedCloseOutTable: MutableState<Int?>,
    listOfClosesOutsInSelectedTable: SnapshotStateList<CloseOut2>,
    gridTableSelectedForCloseOutMode: MutableState<TableBookingSlot?>,
    closeOutStartIndex: MutableState<Int>,
    closeOutEndIndex: MutableState<Int>,
    closeOutEditStartListenerForGrid: MutableIntState,
    closeOutEditEndListenerForGrid: MutableIntState,
    listOfBraroTiaToAddToBackend: SnapshotStateList<CloseOut2>,
    listOfBraroTiaToRemoveFromBackend: SnapshotStateList<CloseOut2>,
    user: String,
    isBrarotiaUpdating: MutableState<MealStatus.Phase>
) {
    // Shared between the gesture handlers of the booking grid
    val flingDecay = Ref.ObjectRef<DecayAnimationSpec<Float>>()
    // These Ref holders and PointFs are not wrapped in remember, so each recomposition creates new
    // ones. The pointerInput(Unit) blocks below keep whichever instances they captured when their
    // coroutine started.
    val initialTouchX = Ref.FloatRef()
    val lastTouchX = Ref.FloatRef()
    val lastTouchY = Ref.FloatRef()
    val dragStartPoint = PointF()
    val initialTouchY = Ref.FloatRef()
    val initialScale = Ref.FloatRef()
    val dragCurrentPoint = PointF()

    // Maps an area name to the tables shown under it. The big rebuild effect stores an empty list
    // for an area that is collapsed, so that area then contributes no table rows.
    val areaTables = remember { mutableStateMapOf<String, List<TableBooking>>() }
    // Keyed by grid row index, and that index also counts the area header rows. Example: area A
    // with two tables puts its header at row 0 and its tables at rows 1 and 2, and the next header
    // goes at row 3. Close-out cells store these keys as their row.
    val visibleTableRows = remember { mutableStateMapOf<Int, GridTableItem>() }
    // Filled with the same keys and items as visibleTableRows in the rebuild effect. Booking cells
    // are built from this map, so bookings find their rows here.
    val allTableRows = remember { mutableStateMapOf<Int, GridTableItem>() }
    // Maps a time column index to its x position on screen; the grid draw lambda fills it. A tap
    // falls in column k when its x lies between entry k and entry k + 1. The last column has no
    // entry after it, so its upper bound defaults to 0f and a tap can never match it.
    val timeColumnPositions = remember { mutableStateMapOf<Int, Float>() }
    // Maps a row key to its y position on screen and starts with row 0 at 0f. The tap handlers
    // look rows up the same way as columns, between the positions of key and key + 1.
    val tableRowPositions = remember { mutableStateMapOf(0 to 0f) }
    val areaNames = remember { mutableStateListOf<String>() }
    // Holds one entry per service time column, in the order of sortedServiceTimes. Both the
    // booking cell builder and the close-out cell builder match hours and minutes against it by
    // index.
    val serviceTimeSlots = remember { mutableStateListOf<GridSortedServiceTime>() }
    // Holds the booking rectangles that the grid body draws and hit-tests. The rebuild effect
    // clears it and refills it on every run.
    val bookingCells = remember { mutableStateListOf<GridBookingRect>() }
    // Maps a booking id to the header count that applied when one of its tables was laid out. When
    // a booking spans tables in several areas, the last area processed wins.
    val bookingAreaIndexes = remember { mutableStateMapOf<Int, Int>() }
    // These are lower bounds for the pan Animatables: the viewport size minus the scaled content
    // size. A negative value means the content is larger than the viewport and can be panned by
    // that amount.
    val minHorizontalOffset = remember { mutableFloatStateOf(0f) }
    val minVerticalOffset = remember { mutableFloatStateOf(0f) }
    val autoScrollOffset = remember { mutableFloatStateOf(0f) }
    // gestureScale and scale are handed to the gesture and draw lambdas; scale multiplies the
    // content size in every min-offset formula in this file.
    val gestureScale = remember { mutableFloatStateOf(1f) }
    val scale = remember { mutableFloatStateOf(1f) }
    val tableRowCount = remember { mutableFloatStateOf(1f) }
    // The remember block runs while serviceTimeSlots is still empty, so this starts at 0. The
    // rebuild effect then sets it to the real slot count, and that change restarts the
    // current-time effect, which is keyed on it.
    val timeSlotCount = remember { mutableFloatStateOf(serviceTimeSlots.size.toFloat()) }
    // The rebuild effect resets this to 0 and passes it to the table-column and grid draw code
    // together with isAreaToggled.
    val areaToggleOffset = remember { mutableFloatStateOf(0f) }
    val dragDistance = remember { mutableFloatStateOf(0f) }
    val gridScrollPosition = remember { mutableFloatStateOf(0f) }
    val currentTimeX = remember { mutableFloatStateOf(800f) }
    val gridContentHeight = remember { mutableFloatStateOf(0f) }
    // firstVisibleAreaIndex is reset to 0 on every rebuild. hoveredRowIndex, selectedTableRowIndex
    // and selectedTimeIndex are written by the drag and draw lambdas.
    val firstVisibleAreaIndex = remember { mutableIntStateOf(0) }
    val hoveredRowIndex = remember { mutableIntStateOf(0) }
    val selectedTableRowIndex = remember { mutableIntStateOf(0) }
    val selectedTimeIndex = remember { mutableIntStateOf(0) }
    // The grid body canvas writes its size here through onGloballyPositioned. It is 0 until the
    // first layout, so any min-offset computed before then uses a width of 0.
    val gridWidth = remember { mutableIntStateOf(0) }
    val gridHeight = remember { mutableIntStateOf(0) }
    // These transform matrices are shared between canvases: the draw lambdas write them, and the
    // header, table column and tap code read them to map between content and screen coordinates.
    val bookingMatrix = remember { mutableStateOf(Matrix()) }
    val headerMatrix = remember { mutableStateOf(Matrix()) }
    val tableColumnMatrix = remember { mutableStateOf(Matrix()) }
    val tableRowMatrix = remember { mutableStateOf(Matrix()) }
    val gridMatrix = remember { mutableStateOf(Matrix()) }
    // This is the area header that currently sticks at the top. A tap in the top band of the grid
    // toggles it when the tap hits no drawn header row.
    val selectedAreaHeader = remember { mutableStateOf(Header()) }
    val timeLabelMatrix = remember { mutableStateOf(Matrix()) }
    // These Animatables hold the horizontal and vertical pan in pixels. Their bounds are set on
    // every composition just below, so animateTo and snapTo stop at the allowed range.
    val horizontalOffset = remember { Animatable(0f) }
    val verticalOffset = remember { Animatable(0f) }
    // Each colour map goes from column index to (row key to colour string) and is rebuilt from the
    // matching cell map whenever closeOutCellsUpdated flips.
    val allCloseOutColours = remember { mutableStateMapOf<Int, Map<Int, String>>() }
    val tableCloseOutColours = remember { mutableStateMapOf<Int, Map<Int, String>>() }
    val areaCloseOutColours = remember { mutableStateMapOf<Int, Map<Int, String>>() }
    // Each cell map goes from a close out to the (column, row) cells it covers. The table, area
    // and whole-restaurant variants are kept apart so that each can be drawn and hit-tested on its
    // own.
    val tableCloseOutCells = remember { mutableStateMapOf<CloseOut2, MutableList<Pair<Int, Int>>>() }
    val areaCloseOutCells = remember { mutableStateMapOf<CloseOut2, MutableList<Pair<Int, Int>>>() }
    val allCloseOutCells = remember { mutableStateMapOf<CloseOut2, MutableList<Pair<Int, Int>>>() }
    // Maps a column index to the time-slot close out covering it. The header tap uses it to toggle
    // a time slot on or off.
    val timeSlotBraroTia = remember { mutableStateMapOf<Int, CloseOut2>() }
    // Holds a single queued add or remove of a saved close out, which the effect keyed on it
    // applies. The effect on the remove list then resets it to null.
    val pendingCloseOutChange = remember { mutableStateOf<Pair<GridConfig.CloseOutAction, CloseOut2>?>(null) }
    // Holds the close-out models for the selected date. Duplicates are prevented by the contains
    // check before every add.
    val closeOutSlots = remember { mutableStateListOf<CloseOutSlot>() }
    // Neither of these flags carries data. Each write inverts the current value so that the
    // effects keyed on it run again.
    val closeOutCellsUpdated = remember { mutableStateOf(false) }
    val closeOutSlotsUpdated = remember { mutableStateOf(false) }

    // The bounds are refreshed on every composition from the current min offsets, and the min is
    // clamped so it never goes above 0. Example: grid width 1000 px and content 1500 px give a min
    // of -500, so the offset is kept within [-500, 0]. Content of 800 px gives +200, which is
    // clamped to 0, so the range is [0, 0] and no pan is possible.
    horizontalOffset.updateBounds(
        if (minHorizontalOffset.floatValue > 0f) 0f else minHorizontalOffset.floatValue,
        0f
    )
    verticalOffset.updateBounds(
        if (minVerticalOffset.floatValue > 0f) 0f else minVerticalOffset.floatValue,
        0f
    )

    // The velocity tracker is handed to DragGestureScope, which pans the grid by drag and fling.
    val velocityTracker = remember { mutableStateOf(VelocityTracker()) }
    // isBookingDragged and isBookingMoveStarted are read when the pan pointerInput starts, to
    // decide whether panning is installed at all.
    val isBookingDragged = remember { mutableStateOf(false) }
    val isBookingMoveStarted = remember { mutableStateOf(false) }
    // Set by a long press on a booking cell and passed to both the drag lambda and the grid draw
    // lambda.
    val isLongPressed = remember { mutableStateOf(false) }
    // isAreaToggled is read by the table column and passed to the draw and drag lambdas.
    val isAreaToggled = remember { mutableStateOf(false) }
    // Set from the release velocity of either draggable. A non-zero velocity marks a fling.
    val isFlinging = remember { mutableStateOf(false) }
    // Controls the overlay in which the party size of a booking is edited. Any drag on the grid
    // and most taps elsewhere close it.
    val showPartySizeEditor = remember { mutableStateOf(false) }
    // Set to true whenever the panel width changes and back to false once the horizontal pan
    // animation stops.
    val isAdjustingPanel = remember { mutableStateOf(false) }
    // tapPoint is the last pointer-down position on the grid body, and the click handlers read it
    // after release. pressPoint is copied from tapPoint on a long press on a booking. dragPoint is
    // updated by the drag lambda.
    val dragPoint = remember { mutableStateOf(PointF(0f, 0f)) }
    val pressPoint = remember { mutableStateOf(PointF(0f, 0f)) }
    val tapPoint = remember { mutableStateOf(PointF(0f, 0f)) }
    // These two are written on pointer down by the pointerInput of the header and of the table
    // column. The matching combinedClickable onClick fires later, on release, and reads them.
    val headerTapPoint = remember { mutableStateOf<PointF?>(null) }
    val tableTapPoint = remember { mutableStateOf<PointF?>(null) }
    // When either of these two is set, a close-out drag is under way, and taps on the table column
    // are then ignored.
    val closeOutDragRange = remember { mutableStateOf<Pair<Float, Float>?>(null) }
    val closeOutDragY = remember { mutableStateOf<Float?>(null) }
    // firstAreaName is set to the first area during the rebuild. editedPartySize holds the text in
    // the party-size editor, starting from the booking's current party size.
    val firstAreaName = remember { mutableStateOf("") }
    val editedPartySize = remember { mutableStateOf("") }
    // Holds the current time as H:mm; the current-time effects rewrite it.
    val currentTimeText = remember { mutableStateOf("00:00") }

    // The screen size is converted to pixels. The panel-width effect compares pressPoint with the
    // screen width, and the grid draw lambda receives the screen height.
    val screenWidthPx = LocalDensity.current.run { LocalConfiguration.current.screenWidthDp.dp.toPx() }
    val screenHeightPx = LocalDensity.current.run { LocalConfiguration.current.screenHeightDp.dp.toPx() }

    val scope = rememberCoroutineScope()
    val textMeasurer = rememberTextMeasurer()

    // These three hold the visible content rectangle, the cell of the last long-pressed booking as
    // (left column, top row), and the area header layout. Of the three, only areaHeaders is
    // replaced on each rebuild, and only its headers list.
    val visibleGridRect = remember { mutableStateOf(Rect(0f, 0f, 0f, 0f)) }
    val selectedCellIndex = remember { mutableStateOf(Pair(-1f, -1f)) }
    val areaHeaders = remember { mutableStateOf(TableGridLayout()) }
    val hoveredAreaHeader = remember { mutableStateOf(Header()) }
    // longPressedCell holds a copy of the long-pressed booking cell, and selectedBookingCell holds
    // the tapped one. The rebuild effect points selectedBookingCell at the new cell of the same
    // booking.
    val longPressedCell = remember { mutableStateOf<GridBookingRect?>(null) }
    val selectedBookingCell = remember { mutableStateOf<GridBookingRect?>(null) }
    // partySizeBooking is the booking being edited. The two offsets place the editor and the icon
    // that opens it.
    val partySizeBooking = remember { mutableStateOf<Booking?>(null) }
    val partySizeEditorOffset = remember { mutableStateOf(Offset(0f, 0f)) }
    val partySizeIconOffset = remember { mutableStateOf(Offset(0f, 0f)) }

    // The layout sizes are fixed in dp. The time and table cells are 30dp across, so a column step
    // is the same in the time-marker maths (slotWidthPx) and in the min-offset maths
    // (tableCellSizePx.first).
    val timeCellSize = Pair(80.dp, 30.dp)
    val tableCellSize = Pair(30.dp, 25.dp)
    val areaHeaderHeight = 45.dp
    val headerRowHeight = 30.dp
    val timeTextSize = 10.sp
    val countTextSize = 8.sp
    val tableColumnWidth = 80.dp
    val tableRowHeight = 25.dp
    // The dp sizes are converted to pixels once per composition. Rows use tableRowHeightPx, and
    // each header row adds (areaHeaderHeightPx - tableRowHeightPx) on top of a normal row.
    val areaHeaderHeightPx = LocalDensity.current.run { areaHeaderHeight.toPx() }
    val timeCellWidthPx = LocalDensity.current.run { 80.dp.toPx() }
    val tableColumnWidthPx = LocalDensity.current.run { tableColumnWidth.toPx() }
    val tableRowHeightPx = LocalDensity.current.run { tableRowHeight.toPx() }
    // The width of a time slot column is taken from headerRowHeight, which is 30dp.
    val slotWidthPx = LocalDensity.current.run { headerRowHeight.toPx() }
    val density = LocalDensity.current
    // tableCellSizePx holds the width and height of a grid cell in pixels. The width times the
    // slot count gives the content width, and the height times the visible rows gives part of the
    // content height.
    val tableCellSizePx = Pair(
        density.run { tableCellSize.first.toPx() },
        density.run { tableCellSize.second.toPx() }
    )
    // The current-time effects use this small fixed x offset when the current time falls in the
    // range between the first and last slots that they check.
    val currentTimeMarkerOffsetPx = LocalDensity.current.run { 4.5.dp.toPx() }

    // The gridViewInit flag lives on the model, so the colours and painters are resolved only the
    // first time a composition sees it false. Later compositions skip the block, and the model
    // keeps the values from that first pass.
    if (!gridViewStateModel.gridViewInit) {
        gridViewStateModel.gridViewInit = true
        // A LinkedHashMap keeps the order of insertion. The keys are the colour keys of
        // GridConfig.
        val listOfColors: MutableMap<String, Color> = LinkedHashMap()
        listOfColors[GridConfig.confirmedColourKey] = colorResource(R.color.grid_confirmed)
        listOfColors[GridConfig.seatedColourKey] = colorResource(R.color.grid_seated)
        listOfColors[GridConfig.arrivedColourKey] = colorResource(R.color.grid_arrived)
        listOfColors[GridConfig.leftColourKey] = colorResource(R.color.grid_left)
        listOfColors[GridConfig.cancelledColourKey] = colorResource(R.color.grid_cancelled)
        listOfColors[GridConfig.unconfirmedColourKey] = colorResource(R.color.grid_unconfirmed)
        listOfColors[GridConfig.gridBackgroundColourKey] = colorResource(R.color.grid_background)
        listOfColors[GridConfig.waitingColourKey] = colorResource(R.color.grid_waiting)
        listOfColors[GridConfig.noShowColourKey] = colorResource(R.color.grid_no_show)
        listOfColors[GridConfig.partiallyArrivedColourKey] = colorResource(R.color.grid_partially_arrived)
        listOfColors[GridConfig.partiallySeatedColourKey] = colorResource(R.color.grid_partially_seated)
        listOfColors[GridConfig.requestedColourKey] = colorResource(R.color.grid_requested)
        listOfColors[GridConfig.pendingColourKey] = colorResource(R.color.grid_pending)
        listOfColors[GridConfig.closeOutColourKey] = colorResource(R.color.grid_close_out)
        listOfColors[GridConfig.currentTimeColourKey] = colorResource(R.color.grid_current_time)
        // This set of colours uses GridConfig keys. The call at the end of this block sets a
        // second map keyed by MealStatus constants.
        gridViewStateModel.setListOfColors(listOfColors)

        // Every icon is loaded as an ImageVector once and then wrapped in a painter. Several
        // painter keys reuse the same vector.
        val noShowIcon = ImageVector.vectorResource(R.drawable.ic_status_no_show)
        val cancelledIcon = ImageVector.vectorResource(R.drawable.ic_status_cancelled)
        val confirmedIcon = ImageVector.vectorResource(R.drawable.ic_status_confirmed)
        val unconfirmedIcon = ImageVector.vectorResource(R.drawable.ic_status_unconfirmed)
        val arrivedIcon = ImageVector.vectorResource(R.drawable.ic_status_arrived)
        val seatedIcon = ImageVector.vectorResource(R.drawable.ic_status_seated)
        val partiallyArrivedIcon = ImageVector.vectorResource(R.drawable.ic_status_partially_arrived)
        val partiallySeatedIcon = ImageVector.vectorResource(R.drawable.ic_status_partially_seated)
        val leftIcon = ImageVector.vectorResource(R.drawable.ic_status_left)
        val requestedIcon = ImageVector.vectorResource(R.drawable.ic_status_requested)
        val pendingIcon = ImageVector.vectorResource(R.drawable.ic_status_pending)
        val waitingIcon = ImageVector.vectorResource(R.drawable.ic_status_waiting)
        val lateIcon = ImageVector.vectorResource(R.drawable.ic_status_late)
        val reconfirmedIcon = ImageVector.vectorResource(R.drawable.ic_status_reconfirmed)
        val walkInIcon = ImageVector.vectorResource(R.drawable.ic_status_walk_in)
        val drinkIcon = ImageVector.vectorResource(R.drawable.ic_meal_drink)
        val mainIcon = ImageVector.vectorResource(R.drawable.ic_meal_main)
        val appetizerIcon = ImageVector.vectorResource(R.drawable.ic_meal_appetizer)
        val dessertIcon = ImageVector.vectorResource(R.drawable.ic_meal_dessert)
        val settlementIcon = ImageVector.vectorResource(R.drawable.ic_meal_settlement)
        val checkIcon = ImageVector.vectorResource(R.drawable.ic_meal_check)
        val cleaningIcon = ImageVector.vectorResource(R.drawable.ic_meal_cleaning)
        val closedIcon = ImageVector.vectorResource(R.drawable.ic_meal_closed)
        val notesIcon = ImageVector.vectorResource(R.drawable.ic_grid_notes)
        val vipIcon = ImageVector.vectorResource(R.drawable.ic_grid_vip)
        val allergyIcon = ImageVector.vectorResource(R.drawable.ic_grid_allergy)
        val depositIcon = ImageVector.vectorResource(R.drawable.ic_grid_deposit)
        val lockedIcon = ImageVector.vectorResource(R.drawable.ic_grid_locked)

        // Maps the name of a meal stage, written as an upper-case string, to its icon painter.
        val listOfMealStatusDrawables = mutableMapOf(
            "DRINK" to rememberVectorPainter(drinkIcon),
            "APPETIZER" to rememberVectorPainter(appetizerIcon),
            "MAIN" to rememberVectorPainter(mainIcon),
            "DESSERT" to rememberVectorPainter(dessertIcon),
            "CHECK" to rememberVectorPainter(checkIcon),
            "SETTLEMENT" to rememberVectorPainter(settlementIcon),
            "CLEANING" to rememberVectorPainter(cleaningIcon),
            "CLOSED" to rememberVectorPainter(closedIcon)
        )
        // Each status has a plain key and a selected key, and the two map to painters built from
        // the same icon.
        val listOfGridViewPainters = mutableMapOf(
            GridConfig.noShowPainterKey to rememberVectorPainter(noShowIcon),
            GridConfig.cancelledPainterKey to rememberVectorPainter(cancelledIcon),
            GridConfig.confirmedPainterKey to rememberVectorPainter(confirmedIcon),
            GridConfig.confirmedSelectedPainterKey to rememberVectorPainter(confirmedIcon),
            GridConfig.unconfirmedPainterKey to rememberVectorPainter(unconfirmedIcon),
            GridConfig.unconfirmedSelectedPainterKey to rememberVectorPainter(unconfirmedIcon),
            GridConfig.arrivedPainterKey to rememberVectorPainter(arrivedIcon),
            GridConfig.arrivedSelectedPainterKey to rememberVectorPainter(arrivedIcon),
            GridConfig.seatedPainterKey to rememberVectorPainter(seatedIcon),
            GridConfig.seatedSelectedPainterKey to rememberVectorPainter(seatedIcon),
            GridConfig.partiallyArrivedPainterKey to rememberVectorPainter(partiallyArrivedIcon),
            GridConfig.partiallyArrivedSelectedPainterKey to rememberVectorPainter(partiallyArrivedIcon),
            GridConfig.partiallySeatedPainterKey to rememberVectorPainter(partiallySeatedIcon),
            GridConfig.partiallySeatedSelectedPainterKey to rememberVectorPainter(partiallySeatedIcon),
            GridConfig.leftPainterKey to rememberVectorPainter(leftIcon),
            GridConfig.leftSelectedPainterKey to rememberVectorPainter(leftIcon),
            GridConfig.requestedPainterKey to rememberVectorPainter(requestedIcon),
            GridConfig.requestedSelectedPainterKey to rememberVectorPainter(requestedIcon),
            GridConfig.pendingPainterKey to rememberVectorPainter(pendingIcon),
            GridConfig.pendingSelectedPainterKey to rememberVectorPainter(pendingIcon),
            GridConfig.waitingPainterKey to rememberVectorPainter(waitingIcon),
            GridConfig.waitingSelectedPainterKey to rememberVectorPainter(waitingIcon),
            GridConfig.latePainterKey to rememberVectorPainter(lateIcon),
            GridConfig.lateSelectedPainterKey to rememberVectorPainter(lateIcon),
            GridConfig.reconfirmedPainterKey to rememberVectorPainter(reconfirmedIcon),
            GridConfig.reconfirmedSelectedPainterKey to rememberVectorPainter(reconfirmedIcon),
            GridConfig.walkInPainterKey to rememberVectorPainter(walkInIcon),
            GridConfig.walkInSelectedPainterKey to rememberVectorPainter(walkInIcon),
            GridConfig.drinkPainterKey to rememberVectorPainter(drinkIcon),
            GridConfig.drinkSelectedPainterKey to rememberVectorPainter(drinkIcon),
            GridConfig.mainPainterKey to rememberVectorPainter(mainIcon),
            GridConfig.mainSelectedPainterKey to rememberVectorPainter(mainIcon),
            GridConfig.appetizerPainterKey to rememberVectorPainter(appetizerIcon),
            GridConfig.appetizerSelectedPainterKey to rememberVectorPainter(appetizerIcon),
            GridConfig.dessertPainterKey to rememberVectorPainter(dessertIcon),
            GridConfig.dessertSelectedPainterKey to rememberVectorPainter(dessertIcon),
            GridConfig.settlementPainterKey to rememberVectorPainter(settlementIcon),
            GridConfig.settlementSelectedPainterKey to rememberVectorPainter(settlementIcon),
            GridConfig.checkPainterKey to rememberVectorPainter(checkIcon),
            GridConfig.checkSelectedPainterKey to rememberVectorPainter(checkIcon),
            GridConfig.cleaningPainterKey to rememberVectorPainter(cleaningIcon),
            GridConfig.cleaningSelectedPainterKey to rememberVectorPainter(cleaningIcon),
            GridConfig.closedPainterKey to rememberVectorPainter(closedIcon),
            GridConfig.closedSelectedPainterKey to rememberVectorPainter(closedIcon),
            GridConfig.depositPainterKey to rememberVectorPainter(depositIcon),
            GridConfig.lockedPainterKey to rememberVectorPainter(lockedIcon),
            GridConfig.notesPainterKey to rememberVectorPainter(notesIcon),
            GridConfig.vipPainterKey to rememberVectorPainter(vipIcon),
            GridConfig.allergyPainterKey to rememberVectorPainter(allergyIcon)
        )
        // Both maps are handed to the model, and the draw lambdas read painters from it by key.
        gridViewStateModel.setListOfMealStatusDrawables(listOfMealStatusDrawables)
        gridViewStateModel.setListOfGridViewPainters(listOfGridViewPainters)
        // The grid's draw code reads the colours and icons under these keys; each comment names
        // the parameter of the draw function that receives it.
        gridViewStateModel.setListOfColors(mapOf(
            MealStatus.gridBackgroundColor to colorResource(R.color.rd_selected_blue), // createBookingBlueCircleColour
            MealStatus.gridLineColor to colorResource(R.color.grey_medium), // lightGray
            MealStatus.closedSlotColor to colorResource(R.color.ui_orange_primary), // gridYellow
            MealStatus.headerTextColor to colorResource(R.color.grey_icon_or_text), // gridGrey
            MealStatus.currentTimeColor to colorResource(R.color.grey_brand), // gridLighterGrey
            MealStatus.blockedSlotColor to colorResource(R.color.warning_red), // gridRed
            MealStatus.cancelledBookingColor to colorResource(R.color.internal), // internalColor
            MealStatus.mealLeftIndicatorColor to colorResource(R.color.online), // onlineColour
            MealStatus.openBookingColor to colorResource(R.color.affiliate), // affiliateColor
            MealStatus.iconColor to colorResource(R.color.fully_seated), // gridFullySeatedColor
            MealStatus.selectedIndexColor to colorResource(R.color.light_blue), // gridLightBlue
            MealStatus.currentTimeIndicator to colorResource(R.color.grid_current_time),
            MealStatus.selectedSlot to colorResource(R.color.time_slot_selected),
            MealStatus.gridLine to colorResource(R.color.divider),
            MealStatus.headerBackground to colorResource(R.color.header_background),
            MealStatus.headerBorder to colorResource(R.color.divider),
            MealStatus.headerBorderColor to colorResource(R.color.divider)
        ))
        // These painters come from drawable resources and use MealStatus keys. The comment beside
        // each entry names the draw parameter that receives it.
        gridViewStateModel.setListOfGridViewPainters(mapOf(
            MealStatus.gridPatternIcon to painterResource(R.drawable.ic_closed), // gridSelectedTableCloseOutImage
            MealStatus.expandIcon to painterResource(R.drawable.triangle), // upArrowImagePainter
            MealStatus.collapseIcon to painterResource(R.drawable.triangle), // downArrowImagePainter
            MealStatus.closedSlot to painterResource(R.drawable.ic_locked_table),
            MealStatus.openSlot to painterResource(R.drawable.ic_unlocked_lock_table),
            MealStatus.coversIcon to painterResource(R.drawable.ic_link_join_tables), // linkJoinTablesImagePainter
            MealStatus.walkInIcon to painterResource(R.drawable.ic_vip), // vipStarWhiteImagePainter
            MealStatus.eventIcon to painterResource(R.drawable.vip), // vipStarImagePainter
            MealStatus.seatingIcon to painterResource(R.drawable.ic_promotion), // promotionImagePainter
            MealStatus.overdueBookingIcon to painterResource(R.drawable.ic_booking_comments), // commentImagePainter
            MealStatus.privateIcon to painterResource(R.drawable.ic_status_confirmed), // confirmedImagePainter
            MealStatus.activeBookingIcon to painterResource(R.drawable.ic_clock_circle_grey), // leaveTimeConfirmedImage
            MealStatus.bigPartyIcon to painterResource(R.drawable.ic_grid_locked), // lockImagePainter
            MealStatus.findTableIcon to painterResource(R.drawable.ic_clock_circle_orange), // recentBookingPainter
            MealStatus.tentativeBookingIcon to painterResource(R.drawable.ic_grid_deposit), // paymentPaidImagePainter
            MealStatus.modifiedBookingIcon to painterResource(R.drawable.ic_status_pending), // paymentOutstandingImagePainter
            MealStatus.cancelledBookingIcon to painterResource(R.drawable.ic_status_cancelled), // creditCardSkippedImagePainter
            MealStatus.duplicateBookingIcon to painterResource(R.drawable.ic_status_confirmed) // creditCardTakenImagePainter
        ))
    }

    // The calendar is taken once, when first composed, and the shown code never refreshes it. It
    // is passed to the header and grid draw lambdas.
    val todayCalendar = remember { mutableStateOf(Calendar.getInstance()) }

    // The alpha runs from 0.5 to 1 over 800 ms and back, repeating forever, and is passed to the
    // grid body draw lambda.
    val blinkAlpha = rememberInfiniteTransition(label = "").animateFloat(
        initialValue = 0.5f,
        targetValue = 1f,
        animationSpec = infiniteRepeatable(
            animation = tween(800),
            repeatMode = RepeatMode.Reverse
        ), label = ""
    )

    // Runs when close-out mode is switched on or off. In both cases it first recomputes the
    // horizontal min offset for the current panel width and scale.
    LaunchedEffect(isCloseOutMode.value) {
        // The min offset is the visible width minus the scaled content width. Example: width 1080,
        // panel 0, scale 1 and 40 slots of 90 px give 1080 - 3600 = -2520.
        minHorizontalOffset.floatValue = gridWidth.intValue - panWidthAdjustmentState.value -
                scale.floatValue * (timeSlotCount.floatValue * tableCellSizePx.first)
        // Leaving close-out mode throws away pending adds and removes and rebuilds the slots from
        // braroTia. This only happens when service times, close outs and the table-to-area map
        // are all non-empty; otherwise the pending lists are kept.
        if (!isCloseOutMode.value) {
            // If any of the three collections is empty, the clears below are skipped, and the
            // pending add and remove lists survive the exit from the mode.
            if (serviceTimeSlots.size > 0 && braroTia.size > 0 && tablePLanAreaIdOfTableIds.value.isNotEmpty()) {
                listOfBraroTiaToAddToBackend.clear()
                listOfBraroTiaToRemoveFromBackend.clear()
                allCloseOutCells.clear()
                areaCloseOutCells.clear()
                tableCloseOutCells.clear()
                timeSlotBraroTia.clear()
                closeOutSlots.clear()
                // Only the saved close outs are turned back into slots. Slots for the pending adds
                // were cleared just above and are not rebuilt here.
                braroTia.forEach { closeOut ->
                    val slot = RDGridViewComposable.createGridModel(closeOut, serviceTimesToId, serviceTimeSlots)
                    if (!closeOutSlots.contains(slot)) {
                        closeOutSlots.add(slot)
                    }
                }
                // Flipping the flag restarts the effect that turns closeOutSlots into cell maps.
                closeOutSlotsUpdated.value = !closeOutSlotsUpdated.value
            }
        } else {
            // On entry into the mode, the existing slots are laid onto the columns directly,
            // without waiting for the cell-map effect. Time-slot close outs are keyed by column,
            // and table close outs record their cells.
            closeOutSlots.forEach { slot ->
                if (slot.closeOut.closeOutType == "TimeSlotCloseOut") {
                    serviceTimeSlots.forEachIndexed { index, timeSlot ->
                        if (slot.isWithinTimeRange(timeSlot)) {
                            timeSlotBraroTia[index] = slot.closeOut
                        }
                    }
                } else if (slot.closeOut.closeOutType == "Table") {
                    // Looks up the rows by table id, so a table that sits in a collapsed area has
                    // no rows and adds no cells.
                    val tableRows = visibleTableRows.filter { it.value.tableItem.id == slot.closeOut.tableID }
                    // Each visible row of the close out's table is marked for every service time it covers.
                    serviceTimeSlots.forEachIndexed { index, timeSlot ->
                        if (slot.isWithinTimeRange(timeSlot)) {
                            tableRows.forEach { (row, _) ->
                                tableCloseOutCells[slot.closeOut]?.add(Pair(index, row))
                                    ?: tableCloseOutCells.put(slot.closeOut, mutableListOf(Pair(index, row)))
                            }
                        }
                    }
                }
            }
        }
    }

    // DISCARD restores the grid to braroTia, using the same guard and steps as leaving close-out
    // mode.
    LaunchedEffect(isBrarotiaUpdating.value) {
        if (isBrarotiaUpdating.value == MealStatus.Phase.DISCARD && serviceTimeSlots.size > 0 &&
            braroTia.size > 0 && tablePLanAreaIdOfTableIds.value.isNotEmpty()
        ) {
            listOfBraroTiaToAddToBackend.clear()
            listOfBraroTiaToRemoveFromBackend.clear()
            allCloseOutCells.clear()
            areaCloseOutCells.clear()
            tableCloseOutCells.clear()
            timeSlotBraroTia.clear()
            closeOutSlots.clear()
            braroTia.forEach { closeOut ->
                val slot = RDGridViewComposable.createGridModel(closeOut, serviceTimesToId, serviceTimeSlots)
                if (!closeOutSlots.contains(slot)) {
                    closeOutSlots.add(slot)
                }
            }
            closeOutSlotsUpdated.value = !closeOutSlotsUpdated.value
        }
    }

    // Rebuilds the cell colours of every close out, expanding short "#rgb" colours to "#rrggbb"
    LaunchedEffect(closeOutCellsUpdated.value) {
        // Clearing before the refill means a cell no longer covered by any close out loses its
        // colour.
        allCloseOutColours.clear()
        allCloseOutCells.forEach { (closeOut, cells) ->
            val hex = closeOut.colour.split("#")[1]
            // The colour string must contain "#", because split("#")[1] throws when there is
            // nothing after it. Example: "#f0a" becomes "#ff00aa", and a six-digit colour is kept
            // as it is.
            val colour = if (hex.length == 3) {
                val red = hex.first()
                val green = hex[1]
                val blue = hex[2]
                "#$red$red$green$green$blue$blue"
            } else {
                closeOut.colour
            }
            // When several close outs cover the same cell, the one processed later overwrites the
            // colour. The cast succeeds because every inner map is created with mutableMapOf.
            cells.forEach { (column, row) ->
                val rowColours = mutableMapOf(row to colour)
                allCloseOutColours[column]?.let { (it as MutableMap)[row] = colour }
                    ?: allCloseOutColours.put(column, rowColours)
            }
        }
        // The area cells go through the same short-colour expansion and overwrite rule, into their
        // own map.
        areaCloseOutColours.clear()
        areaCloseOutCells.forEach { (closeOut, cells) ->
            val hex = closeOut.colour.split("#")[1]
            val colour = if (hex.length == 3) {
                val red = hex.first()
                val green = hex[1]
                val blue = hex[2]
                "#$red$red$green$green$blue$blue"
            } else {
                closeOut.colour
            }
            cells.forEach { (column, row) ->
                val rowColours = mutableMapOf(row to colour)
                areaCloseOutColours[column]?.let { (it as MutableMap)[row] = colour }
                    ?: areaCloseOutColours.put(column, rowColours)
            }
        }
        // The table cells go through the same expansion, into the map that the table-column
        // highlight and the grid draw read.
        tableCloseOutColours.clear()
        tableCloseOutCells.forEach { (closeOut, cells) ->
            val hex = closeOut.colour.split("#")[1]
            val colour = if (hex.length == 3) {
                val red = hex.first()
                val green = hex[1]
                val blue = hex[2]
                "#$red$red$green$green$blue$blue"
            } else {
                closeOut.colour
            }
            cells.forEach { (column, row) ->
                val rowColours = mutableMapOf(row to colour)
                tableCloseOutColours[column]?.let { (it as MutableMap)[row] = colour }
                    ?: tableCloseOutColours.put(column, rowColours)
            }
        }
    }

    // A change to the start column from the close-out editor is copied onto the selected edit
    // table, if one exists.
    LaunchedEffect(closeOutEditStartListenerForGrid.intValue) {
        gridTableSelectedForCloseOutMode.value?.timeXStart = closeOutEditStartListenerForGrid.intValue
    }

    // A change to the end column from the editor is copied onto timeXFinish of the selected edit
    // table in the same way.
    LaunchedEffect(closeOutEditEndListenerForGrid.intValue) {
        gridTableSelectedForCloseOutMode.value?.timeXFinish = closeOutEditEndListenerForGrid.intValue
    }

    // Restarts whenever the animation starts or stops, and clears the panel-adjust flag once the
    // pan has settled.
    LaunchedEffect(horizontalOffset.isRunning) {
        if (!horizontalOffset.isRunning) {
            isAdjustingPanel.value = false
        }
    }

    // collectAsState returns a remembered State, so the key below is the same holder every time.
    // New service times in the flow do not restart this effect on their own, but a new selected
    // date does.
    val sortedServiceTimesState = sortedServiceTimes.collectAsState()
    LaunchedEffect(sortedServiceTimesState, calendarDateSelectedState.value) {
        // The slots are rebuilt from scratch, so their indexes always match the order of
        // sortedServiceTimes.
        serviceTimeSlots.clear()
        val calendar = Calendar.getInstance()
        // The first service time supplies the base date for slots that roll past midnight.
        val firstServiceTime = sortedServiceTimes.value.firstOrNull()
        sortedServiceTimes.value.forEach { serviceTime ->
            calendar.time = serviceTime.time
            // A slot flagged as next day takes the day and month of the first service time plus
            // one day. Example: a first service on day 14 gives a flagged 00:30 slot day 15. When
            // there is no first service time, the day is just advanced by one.
            if (serviceTime.actualCalendarNextDay) {
                firstServiceTime?.let {
                    val nextDay = Calendar.getInstance()
                    nextDay.time = it.time
                    nextDay.add(Calendar.DAY_OF_MONTH, 1)
                    calendar.set(Calendar.DAY_OF_MONTH, nextDay.get(Calendar.DAY_OF_MONTH))
                    calendar.set(Calendar.MONTH, nextDay.get(Calendar.MONTH))
                } ?: calendar.add(Calendar.DAY_OF_MONTH, 1)
            }
            // Only the hour, minute, month, day, interval and next-day flag are kept, and the year
            // is dropped.
            serviceTimeSlots.add(
                SortedServiceTimeModel(
                    calendar.get(Calendar.HOUR_OF_DAY),
                    calendar.get(Calendar.MINUTE),
                    calendar.get(Calendar.MONTH),
                    calendar.get(Calendar.DAY_OF_MONTH),
                    serviceTime.intervals.toInt(),
                    serviceTime.actualCalendarNextDay
                )
            )
        }
    }

    // The keys are copies of the lists, so any change in their content restarts this effect.
    // Nothing happens until the service-time map has entries.
    LaunchedEffect(braroTia.toList(), serviceTimesToId.value.toList()) {
        if (serviceTimesToId.value.isNotEmpty()) {
            // The order matters: clear the slots, put back the pending adds for the selected date
            // in close-out mode, drop the slots on other dates, then add the saved close outs.
            closeOutSlots.clear()
            val calendar = Calendar.getInstance()
            if (isCloseOutMode.value) {
                // Only the pending adds whose close-out date has the selected day, month and year
                // are shown again.
                listOfBraroTiaToAddToBackend.filter { closeOut ->
                    calendar.time = closeOut.closeOutDate
                    val day = currentSelectedDate.value.first
                    val month = currentSelectedDate.value.second
                    val year = currentSelectedDate.value.third
                    calendar.get(Calendar.DAY_OF_MONTH) == day && calendar.get(Calendar.MONTH) == month &&
                            calendar.get(Calendar.YEAR) == year
                }.forEach { closeOut ->
                    val slot = RDGridViewComposable.createGridModel(closeOut, serviceTimesToId, serviceTimeSlots)
                    if (!closeOutSlots.contains(slot)) {
                        closeOutSlots.add(slot)
                    }
                }
            }
            // The date filter runs before the saved close outs are added, so it applies only to
            // the pending adds already in the list.
            closeOutSlots.removeIf { slot ->
                calendar.time = slot.closeOut.closeOutDate
                !(calendar.get(Calendar.DAY_OF_MONTH) == currentSelectedDate.value.first &&
                        calendar.get(Calendar.MONTH) == currentSelectedDate.value.second &&
                        calendar.get(Calendar.YEAR) == currentSelectedDate.value.third)
            }
            // The saved close outs are added without a date check.
            braroTia.forEach { closeOut ->
                val slot = RDGridViewComposable.createGridModel(closeOut, serviceTimesToId, serviceTimeSlots)
                if (!closeOutSlots.contains(slot)) {
                    closeOutSlots.add(slot)
                }
            }
            closeOutSlotsUpdated.value = !closeOutSlotsUpdated.value
        }
    }

    // Restarts whenever the pending add list changes.
    LaunchedEffect(listOfBraroTiaToAddToBackend.toList()) {
        // Drops the slots of unsaved close outs that are no longer pending. A saved close out
        // (IdentifiedCloseOut) keeps its slot.
        closeOutSlots.removeIf { slot ->
            slot.closeOut !is IdentifiedCloseOut && !listOfBraroTiaToAddToBackend.contains(slot.closeOut)
        }
        // Keeps the close-out list of the selected table in step, removing any entry whose slot
        // has gone.
        listOfClosesOutsInSelectedTable.removeIf { closeOut ->
            closeOutSlots.none { it.closeOut == closeOut }
        }
        // Adds a slot for each remaining pending close out. The contains check stops duplicates.
        listOfBraroTiaToAddToBackend.forEach { closeOut ->
            val slot = RDGridViewComposable.createGridModel(closeOut, serviceTimesToId, serviceTimeSlots)
            if (!closeOutSlots.contains(slot)) {
                closeOutSlots.add(slot)
            }
        }
        closeOutSlotsUpdated.value = !closeOutSlotsUpdated.value
    }

    // Applies one queued change. Setting it back to null restarts the effect, which then finds
    // nothing to do.
    LaunchedEffect(pendingCloseOutChange.value) {
        pendingCloseOutChange.value?.let { change ->
            if (change.first == GridConfig.CloseOutAction.REMOVE) {
                // REMOVE puts the saved close out in the backend remove list and takes its slot
                // off the grid. The list change then triggers the effect further down.
                listOfBraroTiaToRemoveFromBackend.add(change.second)
                closeOutSlots.removeIf { it.closeOut == change.second }
            } else {
                // ADD takes it back out of the remove list and rebuilds its slot, so a close out
                // toggled off and then on again returns to its saved state.
                listOfBraroTiaToRemoveFromBackend.remove(change.second)
                val slot = RDGridViewComposable.createGridModel(change.second, serviceTimesToId, serviceTimeSlots)
                if (!closeOutSlots.contains(slot)) {
                    closeOutSlots.add(slot)
                }
            }
        }
    }

    // Restarts whenever the remove list changes.
    LaunchedEffect(listOfBraroTiaToRemoveFromBackend.toList()) {
        // When the change came from pendingCloseOutChange, the slot has already been handled, so
        // only the queued change is cleared.
        if (pendingCloseOutChange.value != null) {
            pendingCloseOutChange.value = null
        } else {
            // Otherwise every slot whose close out is now in the remove list is dropped, and the
            // selected-table list follows.
            closeOutSlots.removeIf { listOfBraroTiaToRemoveFromBackend.contains(it.closeOut) }
            listOfClosesOutsInSelectedTable.removeIf { closeOut ->
                closeOutSlots.none { it.closeOut == closeOut }
            }
        }
        // Flipping the flag restarts the rebuild of the cell maps in either case.
        closeOutSlotsUpdated.value = !closeOutSlotsUpdated.value
    }

    // Rebuilds the four cell maps from closeOutSlots. Each slot is checked against each service
    // column, and the column is laid out only when the slot's time range covers it.
    LaunchedEffect(closeOutSlotsUpdated.value) {
        allCloseOutCells.clear()
        areaCloseOutCells.clear()
        tableCloseOutCells.clear()
        timeSlotBraroTia.clear()
        // A later slot never removes cells from an earlier one. Cells simply pile up per close
        // out.
        closeOutSlots.forEach { slot ->
            serviceTimeSlots.forEachIndexed { index, timeSlot ->
                if (slot.isWithinTimeRange(timeSlot)) {
                    // The slot's type decides the scope: ALL with a closeTypeId covers one area,
                    // ALL without one covers the whole grid, AREA covers one area, and TABLE
                    // covers one table.
                    when (slot.type) {
                        MealStatus.CloseType.ALL -> visibleTableRows.forEach { (row, tableRow) ->
                            slot.closeTypeId?.let {
                                // The map gives a table id's list of area ids, and a row counts
                                // only when that list contains the slot's closeTypeId.
                                val areaTableIds = tablePLanAreaIdOfTableIds.value[tableRow.tableItem.id]
                                if (areaTableIds != null && areaTableIds.contains(slot.closeTypeId)) {
                                    allCloseOutCells[slot.closeOut]?.add(Pair(index, row))
                                        ?: allCloseOutCells.put(slot.closeOut, mutableListOf(Pair(index, row)))
                                }
                            } ?: run {
                                // Without a closeTypeId, every visible row in the column is
                                // covered.
                                allCloseOutCells[slot.closeOut]?.add(Pair(index, row))
                                    ?: allCloseOutCells.put(slot.closeOut, mutableListOf(Pair(index, row)))
                                // Time-slot close outs are also keyed by column, so that tapping
                                // the header can toggle them off.
                                if (slot.closeOut.closeOutType == "TimeSlotCloseOut") {
                                    timeSlotBraroTia[index] = slot.closeOut
                                } else if (slot.closeOut.closeOutType == "Table") {
                                    val tableRows = visibleTableRows.filter {
                                        it.value.tableItem.id == slot.closeOut.tableID
                                    }
                                    // first() throws NoSuchElementException when no visible row
                                    // has the close out's table id.
                                    val tableIndex = tableRows.keys.first()
                                    // Each row whose table id equals the closeTypeId is recorded,
                                    // with the first row key of the close out's table as the first
                                    // element of the pair.
                                    visibleTableRows.forEach { (otherRow, otherTableRow) ->
                                        if (otherTableRow.tableItem.id == slot.closeTypeId) {
                                            tableCloseOutCells[slot.closeOut]?.add(Pair(tableIndex, otherRow))
                                                ?: tableCloseOutCells.put(
                                                    slot.closeOut,
                                                    mutableListOf(Pair(tableIndex, otherRow))
                                                )
                                        }
                                    }
                                }
                            }
                        }

                        // AREA covers every visible row whose table belongs to the area in
                        // closeTypeId.
                        MealStatus.CloseType.AREA -> visibleTableRows.forEach { (row, tableRow) ->
                            val areaTableIds = tablePLanAreaIdOfTableIds.value[tableRow.tableItem.id]
                            // A table with no entry in the area map is never covered.
                            if (areaTableIds != null && areaTableIds.contains(slot.closeTypeId)) {
                                areaCloseOutCells[slot.closeOut]?.add(Pair(index, row))
                                    ?: areaCloseOutCells.put(slot.closeOut, mutableListOf(Pair(index, row)))
                            }
                        }

                        // TABLE covers the rows whose table id equals closeTypeId, so a table that
                        // appears in several rows covers each of them.
                        MealStatus.CloseType.TABLE -> visibleTableRows.forEach { (row, tableRow) ->
                            if (tableRow.tableItem.id == slot.closeTypeId) {
                                tableCloseOutCells[slot.closeOut]?.add(Pair(index, row))
                                    ?: tableCloseOutCells.put(slot.closeOut, mutableListOf(Pair(index, row)))
                            }
                        }

                        else -> {}
                    }
                }
            }
        }
        // Flipping this flag restarts the effect that turns the cells into colours.
        closeOutCellsUpdated.value = !closeOutCellsUpdated.value
    }

    // Scrolls the grid to a booking position picked elsewhere
    LaunchedEffect(newGridBookingPosition.value) {
        // The position is a time and a table id. Nothing happens while it is null.
        val position = newGridBookingPosition.value
        if (position != null) {
            val hour = position.first.get(Calendar.HOUR_OF_DAY)
            val minute = position.first.get(Calendar.MINUTE)
            // The slot is matched on hour and minute only, so the day of the position plays no
            // part.
            val slot = serviceTimeSlots.firstOrNull { it.hour == hour && it.minute == minute }
            // indexOf returns -1 when no slot matches, and the target x is then one slot width to
            // the left of the origin.
            val targetX = slotWidthPx * (serviceTimeSlots as List<Any>).indexOf(slot ?: 0)
            // A table in a collapsed area has no visible row, so no scroll happens, although the
            // position is still cleared.
            val tableRows = visibleTableRows.filter { it.value.tableItem.id == position.second }
            if (tableRows.keys.isNotEmpty()) {
                // Example: row 5 under the second header, with a row height of 75 px and a header
                // height of 135 px, gives y = 375 + 60 × 2 = 495.
                val targetY = tableRows.keys.first() * tableRowHeightPx +
                        (areaHeaderHeightPx - tableRowHeightPx) * tableRows.values.first().headerIndexPos
                // Both axes animate together so that the target ends at the centre of the grid.
                // Example: width 1000 and target x 300 ask for 200, but the bounds hold the pan at
                // 0.
                awaitAll(
                    async { horizontalOffset.animateTo(gridWidth.intValue / 2f - targetX) },
                    async { verticalOffset.animateTo(gridHeight.intValue / 2f - targetY) }
                )
            }
            // Clearing the position lets the same position be asked for again.
            newGridBookingPosition.value = null
        }
    }

    // Restarts whenever the panel width changes, and marks a pan adjustment in progress until the
    // animation stops.
    LaunchedEffect(panWidthAdjustmentState.collectAsState().value) {
        isAdjustingPanel.value = true
        // Taps whose x is at or beyond this point lie over the slide-out panel area.
        val panelStart = gridWidth.intValue.toFloat() - slideOutPanelWidth.value
        // A non-zero value means a panel has opened and narrowed the visible width.
        if (panWidthAdjustmentState.value != 0) {
            if (timeSlotCount.floatValue > 0f) {
                minHorizontalOffset.floatValue = gridWidth.intValue - panWidthAdjustmentState.value -
                        scale.floatValue * (timeSlotCount.floatValue * tableCellSizePx.first)
            }
            // The content moves left by the panel width only when the last tap was in the panel
            // area, so that the tapped column stays in view.
            if (tapPoint.value.x >= panelStart && pressPoint.value.x <= screenWidthPx) {
                if (gridWidth.intValue - panWidthAdjustmentState.value -
                    scale.floatValue * (timeSlotCount.floatValue * tableCellSizePx.first) < 0f
                ) {
                    minHorizontalOffset.floatValue = gridWidth.intValue - panWidthAdjustmentState.value -
                            scale.floatValue * (timeSlotCount.floatValue * tableCellSizePx.first)
                } else {
                    minHorizontalOffset.floatValue = 0f
                }
                // animateTo is clamped by the bounds set during composition, and those bounds
                // still use the min from before this run until the next composition.
                horizontalOffset.animateTo(horizontalOffset.value - slideOutPanelWidth.value)
            }
        } else {
            // The panel has closed: the min is recomputed and then clamped at 0 when the content
            // fits.
            if (gridWidth.intValue - panWidthAdjustmentState.value -
                scale.floatValue * (timeSlotCount.floatValue * tableCellSizePx.first) < 0f
            ) {
                minHorizontalOffset.floatValue = gridWidth.intValue - panWidthAdjustmentState.value -
                        scale.floatValue * (timeSlotCount.floatValue * tableCellSizePx.first)
            } else {
                minHorizontalOffset.floatValue = 0f
            }
            // When the current pan is already at or below the new min, it animates to the min.
            // Otherwise it moves back right by the panel width when the last tap was in the panel
            // area.
            if (horizontalOffset.value <= gridWidth.intValue - panWidthAdjustmentState.value -
                scale.floatValue * (timeSlotCount.floatValue * tableCellSizePx.first)
            ) {
                horizontalOffset.animateTo(
                    gridWidth.intValue - panWidthAdjustmentState.value -
                            scale.floatValue * (timeSlotCount.floatValue * tableCellSizePx.first)
                )
            } else if (tapPoint.value.x >= panelStart && pressPoint.value.x <= screenWidthPx) {
                horizontalOffset.animateTo(horizontalOffset.value + slideOutPanelWidth.value)
            }
        }
    }

    // Rebuilds areas, table rows, time slots and booking cells
    LaunchedEffect(
        sortedServiceTimes.collectAsState().value,
        tablesWithAreas.collectAsState().value,
        bookingItems.collectAsState().value
    ) {
        // Areas stay collapsed only when the service time changed. Any other rebuild expands every
        // area again.
        val collapsedAreas = mutableListOf<String>()
        if (serviceTimeChanged.value) {
            collapsedAreas.addAll(areaHeaders.value.headers.filter { !it.expanded }.map { it.title })
            serviceTimeChanged.value = false
        }
        // Everything derived from tables and headers is cleared, so stale rows never mix with new
        // ones.
        areaNames.clear()
        areaTables.clear()
        allTableRows.clear()
        visibleTableRows.clear()
        // The sticky header is reset, along with the area toggle offset and the first visible area
        // index.
        selectedAreaHeader.value = Header()
        areaToggleOffset.floatValue = 0f
        firstVisibleAreaIndex.intValue = 0
        // The first pass keeps the area order given by the flow and fills each area's tables.
        tablesWithAreas.value.first.forEach { area ->
            tablesWithAreas.value.second[area]?.let {
                areaTables[area] = it.toMutableList()
            }
            areaNames.add(area)
        }
        // The count starts at the number of areas, because every header takes a row, and the
        // tables are added further down.
        var tableTotal = areaTables.size
        var rowIndex = 0
        val headers = mutableListOf<Header>()
        areaHeaders.value.headers.clear()
        // The second pass swaps in an empty list for each area that was collapsed.
        tablesWithAreas.value.second.forEach { (area, tables) ->
            if (!collapsedAreas.contains(area)) {
                areaTables[area] = tables.toMutableList()
            } else {
                areaTables[area] = mutableListOf()
            }
        }
        // Rows are numbered in order: an area's header takes rowIndex, and its tables take the
        // rows after it.
        areaNames.forEach { area ->
            if (rowIndex == 0) {
                firstAreaName.value = area
            }
            // The header records its row, its title and whether it is expanded. Its y range starts
            // at zero until the sticky-header drawing maps it.
            headers.add(Header(rowIndex, Pair(0f, 0f), area, !collapsedAreas.contains(area), 9))
            rowIndex++
            areaTables[area]?.let { tables ->
                tables.forEachIndexed { index, table ->
                    allTableRows[rowIndex + index] = GridTableItem(table, headers.size)
                    visibleTableRows[index + rowIndex] = GridTableItem(table, headers.size)
                    // For every booking that uses this table, the current header count is recorded
                    // against the booking id.
                    bookingItems.value.forEach { booking ->
                        if (visibleTableRows.any { booking.tableIds.contains(table.id) }) {
                            bookingAreaIndexes[booking.id] = headers.size
                        }
                    }
                }
            }
            // rowIndex moves past this area's tables. Example: header 0 and two tables put the
            // next header at row 3.
            rowIndex += areaTables[area]?.size ?: 0
        }
        // Example: two areas with 3 and 4 tables give 2 + 7 = 9 rows. A collapsed area adds only
        // its header.
        areaTables.values.forEach { tableTotal += it.size }
        areaHeaders.value.headers = headers
        // Example: two headers of 135 px plus seven rows of 75 px give 270 + 525 = 795 px.
        gridContentHeight.floatValue =
            areaHeaders.value.headers.size * areaHeaderHeightPx + visibleTableRows.size * tableCellSizePx.second
        tableRowCount.floatValue = tableTotal.toFloat()

        // The same slot build as the effect on the selected date, repeated here so that this
        // rebuild sees current slots.
        serviceTimeSlots.clear()
        val calendar = Calendar.getInstance()
        val firstServiceTime = sortedServiceTimes.value.firstOrNull()
        sortedServiceTimes.value.forEach { serviceTime ->
            calendar.time = serviceTime.time
            if (serviceTime.actualCalendarNextDay) {
                firstServiceTime?.let {
                    val nextDay = Calendar.getInstance()
                    nextDay.time = it.time
                    nextDay.add(Calendar.DAY_OF_MONTH, 1)
                    calendar.set(Calendar.DAY_OF_MONTH, nextDay.get(Calendar.DAY_OF_MONTH))
                    calendar.set(Calendar.MONTH, nextDay.get(Calendar.MONTH))
                } ?: calendar.add(Calendar.DAY_OF_MONTH, 1)
            }
            serviceTimeSlots.add(
                SortedServiceTimeModel(
                    calendar.get(Calendar.HOUR_OF_DAY),
                    calendar.get(Calendar.MINUTE),
                    calendar.get(Calendar.MONTH),
                    calendar.get(Calendar.DAY_OF_MONTH),
                    serviceTime.intervals.toInt(),
                    serviceTime.actualCalendarNextDay
                )
            )
        }
        DateUtils.getHour(Calendar.getInstance().time)
        // currentTimeX is reset to -1 until the current-time effect places the marker.
        currentTimeX.floatValue = -1f
        // Changing the slot count restarts the current-time effect.
        timeSlotCount.floatValue = serviceTimeSlots.size.toFloat()

        // A booking spread over non-adjacent table rows is split into several cells
        val cells = mutableListOf<GridBookingRect>()
        bookingCells.clear()
        // Each booking's rows come from allTableRows by table id, so a booking in a collapsed area
        // gets no cells.
        bookingItems.value.forEach { booking ->
            val bookingRows = allTableRows.filter { booking.tableIds.contains(it.value.tableItem.id) }
            var cell = GridBookingRect()
            cell.booking = booking
            val hour = DateUtils.getHour(booking.visitDateTime)
            val minute = DateUtils.getMinute(booking.visitDateTime)
            // A booking is drawn only when its start time matches a slot exactly. Bookings that
            // start off a slot boundary are skipped.
            val startIndex = serviceTimeSlots.indexOfFirst {
                it.hour == hour.toInt() && it.minute == minute.toInt()
            }
            if (startIndex != -1) {
                // Example: a 19:00 start in column 4 with a duration of 90 ends at 20:30 in column
                // 7, so endIndex is 6 and the cell covers columns 4 to 6.
                val endTime = DateUtils.getEndTime(booking.visitDateTime, booking.duration)
                var endIndex = serviceTimeSlots.indexOfFirst {
                    it.hour == endTime.first && it.minute == endTime.second
                } - 1
                // An end time with no matching slot gives -2, and an end on the first slot gives
                // -1. Both stretch the cell to the last column.
                if (endIndex < 0) {
                    endIndex = serviceTimeSlots.size - 1
                }
                // Sorted rows merge while they are consecutive, and a gap closes the cell and
                // starts another. Example: rows 2, 3 and 6 give one cell for rows 2-3 and one for
                // row 6. The cells share the booking, so its table numbers run on over all of them.
                val rows = bookingRows.keys.sorted()
                var tableNumbers = mutableListOf<String>()
                // previousRow tracks the last row seen. isFirstSegment stays true while the first
                // run of rows is still open.
                var previousRow = 0
                var isFirstSegment = false
                rows.forEachIndexed { index, row ->
                    if (index == 0) {
                        cell = GridBookingRect()
                        tableNumbers = mutableListOf()
                        allTableRows[row]?.let { tableNumbers.add(it.tableItem.number) }
                        cell.booking = booking
                        cell.bounds.left = startIndex.toFloat()
                        cell.bounds.right = endIndex.toFloat()
                        cell.bounds.top = row.toFloat()
                        cell.setRowIndex(row)
                        cell.bounds.bottom = cell.bounds.top
                        // A booking on a single row is complete as soon as it starts.
                        if (rows.size == 1) {
                            cell.booking.bookedTableNumbers = tableNumbers.toList()
                            cells.add(cell)
                        }
                        // Marks that the first segment is now open. The flag is cleared once a
                        // segment has been closed.
                        isFirstSegment = true
                    } else if (row == previousRow + 1) {
                        allTableRows[row]?.let { tableNumbers.add(it.tableItem.number) }
                        cell.bounds.bottom = row.toFloat()
                        // When the last row continues a run, the run is closed and added.
                        if (index == bookingRows.keys.size - 1) {
                            cell.booking.bookedTableNumbers = tableNumbers.toList()
                            cells.add(cell)
                            isFirstSegment = false
                        }
                    } else {
                        // A gap closes the current segment. Segments closed after the first get
                        // isSelected set.
                        if (!isFirstSegment) {
                            cell.isSelected = true
                        }
                        // The number of the row after the gap is added before the numbers are
                        // stored, so the closed segment already lists it.
                        allTableRows[row]?.let { tableNumbers.add(it.tableItem.number) }
                        // bookedTableNumbers lives on the shared booking, so every segment ends up
                        // with the last list written.
                        cell.booking.bookedTableNumbers = tableNumbers.toList()
                        cells.add(cell)
                        // The gap row opens a new segment of one row. If it is the last row, the
                        // segment is flagged and added at once.
                        cell = GridBookingRect()
                        cell.booking = booking
                        cell.bounds.left = startIndex.toFloat()
                        cell.bounds.right = endIndex.toFloat()
                        cell.setRowIndex(row)
                        cell.bounds.top = row.toFloat()
                        val top = cell.bounds.top
                        cell.bounds.bottom = cell.bounds.top
                        if (index == bookingRows.keys.size - 1) {
                            cell.isSelected = true
                            cell.bounds.bottom = top
                            cell.booking.bookedTableNumbers = tableNumbers.toList()
                            cells.add(cell)
                        }
                        isFirstSegment = false
                    }
                    // The selection follows the rebuilt cell of the same booking id. With several
                    // segments, the last one written wins.
                    selectedBookingCell.value?.booking?.let {
                        if (it.id == cell.booking.id) {
                            selectedBookingCell.value = cell
                        }
                    }
                    previousRow = row
                }
            }
        }
        // The new cells replace the old list in one step.
        bookingCells.addAll(cells)

        // On a restaurant switch, the pan jumps to the top-left without animation, after the mins
        // are recomputed and clamped.
        if (isSwitchingRestaurant.value) {
            if (gridWidth.intValue - panWidthAdjustmentState.value -
                scale.floatValue * (timeSlotCount.floatValue * tableCellSizePx.first) < 0f
            ) {
                minHorizontalOffset.floatValue = gridWidth.intValue - panWidthAdjustmentState.value -
                        scale.floatValue * (timeSlotCount.floatValue * tableCellSizePx.first)
            } else {
                minHorizontalOffset.floatValue = 0f
            }
            if (gridHeight.intValue - scale.floatValue * gridContentHeight.floatValue < 0f) {
                minVerticalOffset.floatValue = gridHeight.intValue - scale.floatValue * gridContentHeight.floatValue
            } else {
                minVerticalOffset.floatValue = 0f
            }
            horizontalOffset.snapTo(0f)
            verticalOffset.snapTo(0f)
            // The flag is cleared so that the next rebuild keeps the user's pan.
            isSwitchingRestaurant.value = false
        }
        // The update flag is cleared once the rebuilt data has been laid out.
        if (isUpdatingBooking.value) {
            isUpdatingBooking.value = false
        }
        // The mins are always recomputed without clamping. The bounds set during composition clamp
        // them at 0.
        minHorizontalOffset.floatValue = gridWidth.intValue - panWidthAdjustmentState.value -
                scale.floatValue * (timeSlotCount.floatValue * tableCellSizePx.first)
        minVerticalOffset.floatValue = gridHeight.intValue - scale.floatValue * gridContentHeight.floatValue
    }

    // Positions the current time marker
    LaunchedEffect(timeSlotCount.floatValue) {
        // The time is read once per run. The effect does not repeat on a timer, so the marker
        // moves only when the slot count changes.
        val now = Calendar.getInstance().time
        val minute = DateUtils.getMinute(now)
        val hour = DateUtils.getHour(now)
        // The text is set inside the loop, so with no slots it keeps its last value.
        for (slotIndex in 0 until timeSlotCount.floatValue.toInt()) {
            currentTimeText.value = "$hour:" + (if (minute >= 10L) minute.toString() else "0$minute")
            val slotX = slotIndex * slotWidthPx
            headerMatrix.value.map(Offset(slotX + slotWidthPx, 0f)).x
            // The loop runs to the float count, so this guard stops indexing past the list when
            // the two sizes differ.
            if (serviceTimeSlots.isNotEmpty() && slotIndex < serviceTimeSlots.size) {
                serviceTimeSlots[slotIndex].minute
                val slotMinute = serviceTimeSlots[slotIndex].minute
                val slotHour = serviceTimeSlots[slotIndex].hour
                // When now falls within the range set by the hours and minutes of the last and
                // first slots, the marker goes at the fixed offset and the search ends.
                if (hour >= serviceTimeSlots.last().hour && hour <= serviceTimeSlots.first().hour &&
                    minute >= serviceTimeSlots.last().minute && minute <= serviceTimeSlots.first().minute
                ) {
                    currentTimeX.floatValue = currentTimeMarkerOffsetPx
                    break
                }
                // An exact minute match puts the marker on the slot's left edge, and the search
                // continues.
                if (hour.toInt() == slotHour) {
                    if (minute.toInt() == slotMinute) {
                        currentTimeX.floatValue = slotX
                    } else if (minute > slotMinute) {
                        // A later minute within the same hour interpolates inside the slot, unless
                        // the slot is the last one.
                        if (slotIndex != serviceTimeSlots.size - 1) {
                            val slot = serviceTimeSlots[slotIndex]
                            val widthPerMinute = slotWidthPx / slot.interval
                            // Example: slot 19:00 at index 4 with interval 15 and width 90 px
                            // gives slotX 360, so 19:10 lands at 360 + 10 × 6 = 420.
                            currentTimeX.floatValue = slotX + (minute - slot.minute) * widthPerMinute
                            break
                        }
                        // When the slot is the last one, the marker goes to x 0 and the loop goes
                        // on.
                        currentTimeX.floatValue = 0f
                    }
                }
            }
        }
    }

    LaunchedEffect(shouldAutoUpdate.value) {
        // Turning auto-update off resets the auto-scroll offset. The marker is then placed by the
        // same search as the effect above.
        if (!shouldAutoUpdate.value) {
            autoScrollOffset.floatValue = 0f
        }
        // The search below repeats the marker placement of the slot-count effect, line for line.
        val now = Calendar.getInstance().time
        val minute = DateUtils.getMinute(now)
        val hour = DateUtils.getHour(now)
        for (slotIndex in 0 until timeSlotCount.floatValue.toInt()) {
            currentTimeText.value = "$hour:" + (if (minute >= 10L) minute.toString() else "0$minute")
            val slotX = slotIndex * slotWidthPx
            headerMatrix.value.map(Offset(slotX + slotWidthPx, 0f)).x
            if (serviceTimeSlots.isNotEmpty() && slotIndex < serviceTimeSlots.size) {
                serviceTimeSlots[slotIndex].minute
                val slotMinute = serviceTimeSlots[slotIndex].minute
                val slotHour = serviceTimeSlots[slotIndex].hour
                if (hour >= serviceTimeSlots.last().hour && hour <= serviceTimeSlots.first().hour &&
                    minute >= serviceTimeSlots.last().minute && minute <= serviceTimeSlots.first().minute
                ) {
                    currentTimeX.floatValue = currentTimeMarkerOffsetPx
                    break
                }
                if (hour.toInt() == slotHour) {
                    if (minute.toInt() == slotMinute) {
                        currentTimeX.floatValue = slotX
                    } else if (minute > slotMinute) {
                        if (slotIndex != serviceTimeSlots.size - 1) {
                            val slot = serviceTimeSlots[slotIndex]
                            val widthPerMinute = slotWidthPx / slot.interval
                            currentTimeX.floatValue = slotX + (minute - slot.minute) * widthPerMinute
                            break
                        }
                        currentTimeX.floatValue = 0f
                    }
                }
            }
        }
    }

    // The root Box stacks the party-size editor, the header row and the table column with the grid
    // body.
    Box(modifier = Modifier.fillMaxSize()) {
        // The editor passes its edited booking to updateBookingFromGridView, and a null booking is
        // ignored.
        if (showPartySizeEditor.value) {
            TableCoverEditBox(
                isUpdatingBooking,
                partySizeBooking.value,
                showPartySizeEditor,
                scale.floatValue,
                partySizeEditorOffset.value,
                partySizeIconOffset,
                editedPartySize
            ) { booking -> booking?.let(updateBookingFromGridView) }
        }

        // The header row sits at zIndex 4, so the grid body draws underneath it.
        Column(modifier = Modifier.fillMaxWidth().zIndex(4f)) {
            Row(modifier = Modifier.zIndex(4f)) {
                // The header is two header rows tall and painted in the grid background colour.
                // The !! requires that colour to be in the model's map.
                Box(
                    modifier = Modifier
                        .height(headerRowHeight * 2)
                        .zIndex(1f)
                        .background(gridViewStateModel.listOfColours.value[GridConfig.gridBackgroundColourKey]!!)
                ) {
                    // The band of the header that takes taps is the lower of the two time-cell
                    // heights.
                    val timeCellHeightPx = LocalDensity.current.run { timeCellSize.second.toPx() }
                    val headerHeightPx = timeCellHeightPx * 2
                    val timeCellWidthHeaderPx = LocalDensity.current.run { timeCellSize.first.toPx() }
                    // The interaction source has no indication, so taps on the header show no
                    // ripple.
                    val headerInteractionSource = remember { MutableInteractionSource() }
                    Canvas(
                        modifier = Modifier
                            .fillMaxWidth()
                            .combinedClickable(
                                interactionSource = headerInteractionSource,
                                indication = null,
                                onClick = headerClick@{
                                    // Toggles a time slot close out for the tapped column
                                    if (isCloseOutMode.value) {
                                        // The point comes from the pointerInput below, which ran
                                        // on pointer down before this click.
                                        val point = headerTapPoint.value
                                        if (point != null) {
                                            // The table column's width is subtracted so that x is
                                            // measured from the first time column.
                                            val x = point.x - timeCellWidthHeaderPx
                                            val y = point.y
                                            // Only taps in the lower band and to the right of the
                                            // table column are handled.
                                            if (timeCellHeightPx <= y && y <= headerHeightPx && x > 0f) {
                                                val columns = timeColumnPositions.filter {
                                                    x > it.value && x < (timeColumnPositions[it.key + 1] ?: 0f)
                                                }
                                                // A tap with no matching column, such as one on the
                                                // last column, only clears the point.
                                                val column = columns.keys.firstOrNull() ?: run {
                                                    headerTapPoint.value = null
                                                    return@headerClick
                                                }
                                                // A column that already has a time-slot close out
                                                // toggles it off and does not create another.
                                                val existing = timeSlotBraroTia[column]
                                                if (existing != null) {
                                                    // A saved close out is queued for removal through
                                                    // pendingCloseOutChange, while an unsaved one is
                                                    // simply dropped from the add list.
                                                    if (existing is IdentifiedCloseOut) {
                                                        pendingCloseOutChange.value =
                                                            Pair(GridConfig.CloseOutAction.REMOVE, existing)
                                                    } else {
                                                        listOfBraroTiaToAddToBackend.remove(existing)
                                                    }
                                                    // Removing the entry from the map ends the tap, so
                                                    // toggling off never also adds.
                                                    if (timeSlotBraroTia.remove(column) != null) {
                                                        headerTapPoint.value = null
                                                        return@headerClick
                                                    }
                                                }
                                                // column + 1 must be a valid index. The close out
                                                // runs from this slot's time to the next slot's
                                                // time.
                                                val start = sortedServiceTimes.value[column]
                                                val end = sortedServiceTimes.value[column + 1]
                                                // A matching time-slot close out already queued for
                                                // removal is restored instead of being created
                                                // again.
                                                val removed = listOfBraroTiaToRemoveFromBackend.firstOrNull {
                                                    it.closeOutType == "TimeSlotCloseOut" &&
                                                            it.startDateTime == start.time &&
                                                            it.endDateTime == end.time
                                                }
                                                // Restoring goes through ADD, which takes it off the
                                                // remove list and rebuilds its slot. It is also
                                                // keyed by column at once.
                                                removed?.let {
                                                    pendingCloseOutChange.value =
                                                        Pair(GridConfig.CloseOutAction.ADD, it)
                                                    timeSlotBraroTia[column] = it
                                                } ?: createTimeSlotCloseOut(
                                                    sortedServiceTimes.value[column],
                                                    sortedServiceTimes.value[column + 1],
                                                    user,
                                                    currentSelectedDate,
                                                    listOfBraroTiaToAddToBackend,
                                                    timeSlotBraroTia,
                                                    column
                                                )
                                            }
                                        }
                                    }
                                    // The point is cleared after every click, so a stale point is
                                    // never reused.
                                    headerTapPoint.value = null
                                }
                            )
                            .pointerInput(Unit) {
                                // requireUnconsumed = false lets this see the down event even when
                                // the clickable consumes it. It only records the position.
                                awaitEachGesture {
                                    val down = awaitFirstDown(requireUnconsumed = false)
                                    headerTapPoint.value = PointF(down.position.x, down.position.y)
                                }
                            }
                    ) {
                        // The header canvas hands drawing to GridViewDrawLambda with the shared
                        // matrices, slots and counters.
                        GridViewDrawLambda(
                            textMeasurer, tableColumnWidth.value, headerMatrix, todayCalendar, timeSlotCount, slotWidthPx,
                            panWidthAdjustmentState, serviceTimeSlots, currentTimeX, gridAmountOfBookingsPerTime,
                            calendarDateSelectedState, gridViewStateModel, isCloseOutMode, shouldAutoUpdate,
                            tableCellSizePx, gridContentHeight, minVerticalOffset, minHorizontalOffset, scope,
                            currentTimeText, timeTextSize, timeLabelMatrix, selectedBookingCell, longPressedCell,
                            selectedTimeIndex, timeSlotBraroTia, gridWidth, autoScrollOffset, scale,
                            horizontalOffset, timeCellSize, countTextSize, bookingsAmount, coversAmount
                        )(this)
                    }
                }
            }

            // The table column and the grid body share this row, side by side.
            Row(modifier = Modifier.fillMaxWidth()) {
                val tableInteractionSource = remember { MutableInteractionSource() }
                // The table column has a fixed width, sits above the grid body at zIndex 3, and
                // scrolls only through its matrix.
                Canvas(
                    modifier = Modifier
                        .background(gridViewStateModel.listOfColours.value[GridConfig.gridBackgroundColourKey]!!)
                        .width(tableColumnWidth)
                        .fillMaxHeight()
                        .zIndex(3f)
                        .combinedClickable(
                            interactionSource = tableInteractionSource,
                            indication = null,
                            onClick = tableClick@{
                                // Toggles a table close out for the tapped table row
                                if (isCloseOutMode.value) {
                                    // The recorded down point identifies the tapped table row.
                                    val point = tableTapPoint.value
                                    if (point != null) {
                                        // Acts only while no close-out drag is under way
                                        // (closeOutDragY and closeOutDragRange unset).
                                        if (closeOutDragY.value == null && closeOutDragRange.value == null) {
                                            // Rows are found by the y ranges in tableRowPositions.
                                            // first() below throws when the tap matches no row.
                                            val rows = tableRowPositions.filter {
                                                point.y > it.value && point.y < (tableRowPositions[it.key + 1] ?: 0f)
                                            }
                                            // The visibleTableRows key is taken to be one more
                                            // than the tableRowPositions key.
                                            val rowIndex = rows.keys.first() + 1
                                            // Finds a table close out whose table id equals that
                                            // of the tapped row.
                                            val matched = tableCloseOutCells.filter {
                                                it.key.tableID == visibleTableRows[rowIndex]?.tableItem?.id
                                            }
                                            val existing = matched.keys.firstOrNull()
                                            // Tapping a table that already has a close out toggles
                                            // it off, in the same way as the header.
                                            if (existing != null) {
                                                if (existing is IdentifiedCloseOut) {
                                                    pendingCloseOutChange.value =
                                                        Pair(GridConfig.CloseOutAction.REMOVE, existing)
                                                } else {
                                                    listOfBraroTiaToAddToBackend.remove(existing)
                                                }
                                                // The tap ends once the cells have been removed.
                                                if (tableCloseOutCells.remove(existing) != null) {
                                                    headerTapPoint.value = null
                                                    return@tableClick
                                                }
                                            }
                                            // A table close out always runs from the first service
                                            // time to the last.
                                            val start = sortedServiceTimes.value.first()
                                            val end = sortedServiceTimes.value.last()
                                            // A matching table close out queued for removal is
                                            // restored, together with its cells.
                                            val removed = listOfBraroTiaToRemoveFromBackend.firstOrNull {
                                                it.closeOutType == "Table" &&
                                                        it.startDateTime == start.time &&
                                                        it.endDateTime == end.time
                                            }
                                            if (removed != null) {
                                                pendingCloseOutChange.value = Pair(GridConfig.CloseOutAction.ADD, removed)
                                                val tableRows = visibleTableRows.filter {
                                                    it.value.tableItem.id == removed.tableID
                                                }
                                                // Each row of the table is recorded with the table's
                                                // first row key as the first element of the pair.
                                                val index = tableRows.keys.first()
                                                visibleTableRows.forEach { (row, tableRow) ->
                                                    if (tableRow.tableItem.id == removed.tableID) {
                                                        tableCloseOutCells[removed]?.add(Pair(index, row))
                                                            ?: tableCloseOutCells.put(removed, mutableListOf(Pair(index, row)))
                                                    }
                                                }
                                            } else {
                                                // Otherwise a new close out is created for the
                                                // tapped row's table and queued in the add list.
                                                visibleTableRows[rowIndex]?.let {
                                                    RDGridViewComposable.addTableCloseOut(
                                                        sortedServiceTimes.value.first(),
                                                        sortedServiceTimes.value.last(),
                                                        user,
                                                        listOfBraroTiaToAddToBackend,
                                                        currentSelectedDate,
                                                        it.tableItem.id,
                                                        it.tableItem.number
                                                    )
                                                }
                                            }
                                        }
                                    }
                                }
                                headerTapPoint.value = null
                            }
                        )
                        .pointerInput(Unit) {
                            awaitEachGesture {
                                val down = awaitFirstDown(requireUnconsumed = false)
                                tableTapPoint.value = PointF(down.position.x, down.position.y)
                            }
                        }
                ) {
                    // The table column is drawn with its own matrix and the close-out cells, which
                    // highlight rows in close-out mode.
                    drawTableColumn(
                        tableColumnMatrix, tableRowCount, tableRowHeightPx, areaHeaders, areaHeaderHeight,
                        gridViewStateModel, visibleTableRows, selectedBookingCell, longPressedCell,
                        selectedTableRowIndex, isCloseOutMode, closeOutDragRange, closeOutDragY, tableCloseOutCells,
                        tableRowMatrix, isAreaToggled, areaToggleOffset, tableColumnWidthPx
                    )
                }

                // These drag states ignore the delta and only close the editor and clear the
                // selection. The panning itself happens in the pointerInput blocks below.
                val horizontalDragState = rememberDraggableState {
                    showPartySizeEditor.value = false
                    selectedBookingCell.value = null
                }
                val verticalDragState = rememberDraggableState {
                    showPartySizeEditor.value = false
                    selectedBookingCell.value = null
                }
                val gridInteractionSource = remember { MutableInteractionSource() }

                // The grid body fills the rest of the row. Its draggables stop auto-update on
                // start and record a fling when the release velocity is non-zero.
                Canvas(
                    modifier = Modifier
                        .fillMaxHeight()
                        .fillMaxSize()
                        .onGloballyPositioned {
                            // The measured size feeds every min-offset formula and the centring in
                            // the scroll effect.
                            gridWidth.intValue = it.size.width
                            gridHeight.intValue = it.size.height
                        }
                        .draggable(
                            state = horizontalDragState,
                            orientation = Orientation.Horizontal,
                            onDragStarted = { shouldAutoUpdate.value = false },
                            onDragStopped = { velocity -> isFlinging.value = velocity != 0f }
                        )
                        .draggable(
                            state = verticalDragState,
                            orientation = Orientation.Vertical,
                            onDragStarted = { shouldAutoUpdate.value = false },
                            onDragStopped = { velocity -> isFlinging.value = velocity != 0f }
                        )
                        .combinedClickable(
                            interactionSource = gridInteractionSource,
                            indication = null,
                            onLongClick = {
                                if (!isCloseOutMode.value) {
                                    // A long press is ignored in close-out mode. Otherwise it
                                    // closes the editor and looks for a booking under the tap.
                                    isLongPressed.value = true
                                    showPartySizeEditor.value = false
                                    // Only cells with isDragging set are hit-tested, against the
                                    // screen rectangle between their start point and end point.
                                    bookingCells.forEach { cell ->
                                        if (cell.isDragging && tapPoint.value.x > cell.startPoint.x &&
                                            tapPoint.value.x < cell.endPoint.x &&
                                            tapPoint.value.y > cell.startPoint.y && tapPoint.value.y < cell.endPoint.y
                                        ) {
                                            pressPoint.value = PointF(tapPoint.value.x, tapPoint.value.y)
                                            // A copy of the cell is stored, so later changes to
                                            // the drawn cell do not reach the long-press state.
                                            longPressedCell.value = GridBookingRect(cell)
                                            selectedCellIndex.value = Pair(cell.bounds.left, cell.bounds.top)
                                        }
                                    }
                                }
                            },
                            onClick = gridClick@{
                                // The whole tap is wrapped. Any exception, such as a first() on an
                                // empty lookup, is reported to Crashlytics and the tap does
                                // nothing more.
                                try {
                                    gridCompactBookingObject.value = null
                                    selectedBookingCell.value = null
                                    // The tap is on the party-size icon when it falls in the 80 px
                                    // square that starts at the icon offset.
                                    val isOnPartySizeIcon =
                                        if (tapPoint.value.x > partySizeIconOffset.value.x) {
                                            val x = tapPoint.value.x
                                            val iconX = partySizeIconOffset.value.x
                                            val iconSize = 80f
                                            x < iconX + iconSize && tapPoint.value.y > partySizeIconOffset.value.y &&
                                                    tapPoint.value.y < partySizeIconOffset.value.y + iconSize
                                        } else {
                                            false
                                        }
                                    // Header rows are hit-tested through their y ranges on screen,
                                    // which the sticky-header drawing sets.
                                    val header = areaHeaders.value.headers.firstOrNull {
                                        tapPoint.value.y > it.yPositionRange.first && tapPoint.value.y < it.yPositionRange.second
                                    }
                                    if (header == null) {
                                        // With no drawn header hit, a tap in the top band of
                                        // header height toggles the sticky header.
                                        if (tapPoint.value.y > 0f && tapPoint.value.y < areaHeaderHeightPx) {
                                            if (selectedAreaHeader.value.expanded) {
                                                areaHeaders.value.collapseHeader(
                                                    selectedAreaHeader.value, areaNames, areaTables, tableRowCount,
                                                    visibleTableRows, areaHeaders, gridContentHeight, areaHeaderHeightPx,
                                                    tableCellSizePx, bookingItems, serviceTimeSlots, allTableRows,
                                                    bookingCells, tableCloseOutCells, areaCloseOutCells, allCloseOutCells,
                                                    timeSlotBraroTia, allCloseOutColours, tableCloseOutColours,
                                                    areaCloseOutColours, tablePLanAreaIdOfTableIds, closeOutSlots,
                                                    closeOutCellsUpdated
                                                )
                                            } else {
                                                areaHeaders.value.expandHeader(
                                                    selectedAreaHeader.value, areaNames, tablesWithAreas, areaTables,
                                                    tableRowCount, visibleTableRows, areaHeaders, gridContentHeight,
                                                    areaHeaderHeightPx, tableCellSizePx, bookingItems, serviceTimeSlots,
                                                    allTableRows, bookingCells, tableCloseOutCells, areaCloseOutCells,
                                                    allCloseOutCells, timeSlotBraroTia, allCloseOutColours,
                                                    tableCloseOutColours, areaCloseOutColours, tablePLanAreaIdOfTableIds,
                                                    closeOutSlots, closeOutCellsUpdated
                                                )
                                            }
                                            gridMatrix.value.map(Offset(0f, selectedAreaHeader.value.yPositionRange.first)).y
                                            scope.launch {
                                                // After the toggle, the pan scrolls so that the
                                                // header's top sits at the top of the grid.
                                                verticalOffset.animateTo(-selectedAreaHeader.value.yPositionRange.first)
                                            }
                                            return@gridClick
                                        }
                                        // The tapped column and row are found through the position
                                        // maps. first() throws when the tap lies outside them.
                                        val columns = timeColumnPositions.filter {
                                            tapPoint.value.x > it.value &&
                                                    tapPoint.value.x < (timeColumnPositions[it.key + 1] ?: 0f)
                                        }
                                        val column = columns.keys.first()
                                        val rows = tableRowPositions.filter {
                                            tapPoint.value.y > it.value &&
                                                    tapPoint.value.y < (tableRowPositions[it.key + 1] ?: 0f)
                                        }
                                        val row = rows.keys.first()
                                        // In close-out mode, taps select cells for a close out
                                        // instead of opening bookings.
                                        if (isCloseOutMode.value) {
                                            // While the create panel is closed, a tap either shows
                                            // the close outs on the cell or starts or extends a
                                            // selection.
                                            if (!isCreateTableCloseOutOpen.value) {
                                                // The selected table's previous list is kept, so
                                                // that the code can tell later whether it was
                                                // showing close outs.
                                                val previousTableBraroTia = mutableListOf<CloseOut2>()
                                                previousTableBraroTia.addAll(listOfClosesOutsInSelectedTable)
                                                val cellBraroTia = ArrayList<CloseOut2>()
                                                // The row is shifted by one to match the keys of the
                                                // cell maps.
                                                cellBraroTia.addAll(
                                                    allCloseOutCells.filter {
                                                        it.value.contains(Pair(column, row + 1))
                                                    }.keys
                                                )
                                                cellBraroTia.addAll(
                                                    areaCloseOutCells.filter {
                                                        it.value.contains(Pair(column, row + 1))
                                                    }.keys
                                                )
                                                cellBraroTia.addAll(
                                                    tableCloseOutCells.filter {
                                                        it.value.contains(Pair(column, row + 1))
                                                    }.keys
                                                )
                                                // A cell covered by a PseudoService close out
                                                // ignores the tap.
                                                val pseudoService = cellBraroTia.firstOrNull {
                                                    it.closeOutType == "PseudoService"
                                                }
                                                if (pseudoService == null) {
                                                    // Time-slot close outs are left out of the per-cell
                                                    // list, because the header toggles them.
                                                    cellBraroTia.removeIf { it.closeOutType == "TimeSlotCloseOut" }
                                                    listOfClosesOutsInSelectedTable.clear()
                                                    listOfClosesOutsInSelectedTable.addAll(cellBraroTia)
                                                    // When the cell has close outs, they are listed, and
                                                    // the edit target is set to this cell with the
                                                    // create panel closed.
                                                    if (listOfClosesOutsInSelectedTable.size > 0) {
                                                        isCreateTableCloseOutOpen.value = false
                                                        // Both branches leave the start index equal to the
                                                        // column.
                                                        if (column - 1 == -1) {
                                                            closeOutStartIndex.value = 0
                                                        } else {
                                                            closeOutStartIndex.value = column
                                                        }
                                                        // The end index is column + 1, clamped to the last
                                                        // slot. Example: with 20 slots, column 5 gives 6 and
                                                        // column 19 gives 19.
                                                        val nextColumn = column + 1
                                                        if (nextColumn >= sortedServiceTimes.value.size) {
                                                            closeOutEndIndex.value = sortedServiceTimes.value.size - 1
                                                        } else {
                                                            closeOutEndIndex.value = nextColumn
                                                        }
                                                        val tableRowIndex = 1 + row
                                                        val tableId = visibleTableRows[tableRowIndex]?.tableItem?.id
                                                        val tableNumber =
                                                            visibleTableRows[tableRowIndex]?.tableItem?.number?.toInt()
                                                        // tableNumber!! and toInt require a visible row with
                                                        // a numeric table number, and the catch handles any
                                                        // failure.
                                                        gridTableSelectedForCloseOutMode.value =
                                                            GridViewSelectedCloseOuEditTable(
                                                                tableId = tableId,
                                                                tableYIndex = tableRowIndex,
                                                                timeXStart = column,
                                                                timeXFinish = column,
                                                                tableNumber = tableNumber!!
                                                            )
                                                        selectedCloseOutTable.value =
                                                            visibleTableRows[tableRowIndex]?.tableItem?.number?.toInt()
                                                    } else {
                                                        // A cell with no close outs drops the edit target if
                                                        // the previous selection listed some, so a fresh
                                                        // selection starts.
                                                        if (previousTableBraroTia.size > 0) {
                                                            gridTableSelectedForCloseOutMode.value = null
                                                        }
                                                        // An existing target is extended. A tap left of the
                                                        // start moves the start, and any other tap sets the
                                                        // finish.
                                                        gridTableSelectedForCloseOutMode.value?.let { edit ->
                                                            edit.timeXStart?.let { timeXStart ->
                                                                if (column < timeXStart) {
                                                                    edit.timeXStart = column
                                                                    closeOutStartIndex.value = column
                                                                } else {
                                                                    edit.timeXFinish = column
                                                                    closeOutEndIndex.value = column + 1
                                                                }
                                                            }
                                                            // A tap on a different table moves the target to
                                                            // that table and resets it to a single column.
                                                            val tableId = edit.tableId
                                                            val tableRowIndex = row + 1
                                                            if (tableId != visibleTableRows[tableRowIndex]?.tableItem?.id) {
                                                                edit.tableId = visibleTableRows[tableRowIndex]?.tableItem?.id
                                                                edit.tableNumber =
                                                                    visibleTableRows[tableRowIndex]?.tableItem?.number?.toInt()!!
                                                                if (column - 1 == -1) {
                                                                    closeOutStartIndex.value = 0
                                                                } else {
                                                                    closeOutStartIndex.value = column
                                                                }
                                                                val nextColumn = column + 1
                                                                if (nextColumn >= sortedServiceTimes.value.size) {
                                                                    closeOutEndIndex.value =
                                                                        sortedServiceTimes.value.size - 1
                                                                } else {
                                                                    closeOutEndIndex.value = nextColumn
                                                                }
                                                                edit.timeXStart = column
                                                                edit.timeXFinish = column
                                                            }
                                                            // The create panel opens, and the target's row
                                                            // becomes the tapped row.
                                                            isCreateTableCloseOutOpen.value = true
                                                            edit.tableYIndex = tableRowIndex
                                                        } ?: run {
                                                            // With no target, a new single-column target starts
                                                            // at the tapped cell.
                                                            if (column - 1 == -1) {
                                                                closeOutStartIndex.value = 0
                                                            } else {
                                                                closeOutStartIndex.value = column
                                                            }
                                                            val nextColumn = column + 1
                                                            if (nextColumn >= sortedServiceTimes.value.size) {
                                                                closeOutEndIndex.value = sortedServiceTimes.value.size - 1
                                                            } else {
                                                                closeOutEndIndex.value = nextColumn
                                                            }
                                                            val tableRowIndex = 1 + row
                                                            val tableId = visibleTableRows[tableRowIndex]?.tableItem?.id
                                                            val tableNumber =
                                                                visibleTableRows[tableRowIndex]?.tableItem?.number?.toInt()
                                                            gridTableSelectedForCloseOutMode.value =
                                                                GridViewSelectedCloseOuEditTable(
                                                                    tableId = tableId,
                                                                    tableYIndex = tableRowIndex,
                                                                    timeXStart = column,
                                                                    timeXFinish = column,
                                                                    tableNumber = tableNumber!!
                                                                )
                                                            selectedCloseOutTable.value =
                                                                visibleTableRows[tableRowIndex]?.tableItem?.number?.toInt()
                                                        }
                                                    }
                                                }
                                                return@gridClick
                                            }
                                            // While the create panel is open, a tap at or right of
                                            // the start column extends the finish. The end index
                                            // becomes column + 1 and is not clamped.
                                            val edit = gridTableSelectedForCloseOutMode.value
                                            if (edit != null) {
                                                val timeXStart = edit.timeXStart
                                                if (timeXStart != null) {
                                                    if (timeXStart < column || timeXStart == column) {
                                                        gridTableSelectedForCloseOutMode.value?.timeXFinish = column
                                                        closeOutEndIndex.value = column + 1
                                                    }
                                                    return@gridClick
                                                }
                                            }
                                            return@gridClick
                                        }
                                        // In normal mode, the booking cells are walked to find the
                                        // one under the tap.
                                        for (cell in bookingCells) {
                                            // Only cells with isDragging set are hit-tested. For
                                            // any other cell the selection and the editor are
                                            // cleared.
                                            if (cell.isDragging) {
                                                if (tapPoint.value.x > cell.startPoint.x &&
                                                    tapPoint.value.x < cell.endPoint.x &&
                                                    tapPoint.value.y > cell.startPoint.y &&
                                                    tapPoint.value.y < cell.endPoint.y
                                                ) {
                                                    // A tap above and to the left of the cursor point
                                                    // opens the party-size editor for that booking.
                                                    if (tapPoint.value.x < cell.cursorPoint.x &&
                                                        tapPoint.value.y < cell.cursorPoint.y
                                                    ) {
                                                        showPartySizeEditor.value = true
                                                        val iconWidth = cell.cursorPoint.x - cell.startPoint.x
                                                        val iconX = cell.cursorPoint.x
                                                        val half = 2f
                                                        // Example: cursor (500, 300), start x 440, time cell
                                                        // 240 px and scale 1 place the editor at (500 + 120
                                                        // - 30, 300 - 120) = (590, 180).
                                                        partySizeEditorOffset.value = Offset(
                                                            iconX + timeCellWidthPx / half - iconWidth / half,
                                                            cell.cursorPoint.y -
                                                                    scale.floatValue * timeCellWidthPx / half
                                                        )
                                                        editedPartySize.value = cell.booking.partySize.toString()
                                                        partySizeBooking.value = cell.booking
                                                        break
                                                    }
                                                    // Any other tap inside the cell closes the compact
                                                    // details, opens the booking and selects its cell.
                                                    gridCloseCompactBookingClick()
                                                    bookingItemClick(cell.booking)
                                                    selectedBookingCell.value = cell
                                                    showPartySizeEditor.value = false
                                                    break
                                                }
                                                // A tap outside this cell and off the icon closes an
                                                // open editor.
                                                if (!isOnPartySizeIcon && showPartySizeEditor.value) {
                                                    selectedBookingCell.value = null
                                                    showPartySizeEditor.value = false
                                                }
                                            } else {
                                                selectedBookingCell.value = null
                                                showPartySizeEditor.value = false
                                            }
                                        }
                                        // An empty tap, with no selection and no editor, places a
                                        // compact booking object at the tap point.
                                        if (selectedBookingCell.value == null && !showPartySizeEditor.value) {
                                            gridCompactBookingObject.value = CompactBookingDetails(position = tapPoint.value)
                                        }
                                        return@gridClick
                                    }
                                    // A tap on a drawn header toggles that area. Its tables and
                                    // the close-out maps are passed so that they can be rebuilt.
                                    if (header.expanded) {
                                        areaHeaders.value.collapseHeader(
                                            header, areaNames, areaTables, tableRowCount, visibleTableRows, areaHeaders,
                                            gridContentHeight, areaHeaderHeightPx, tableCellSizePx, bookingItems,
                                            serviceTimeSlots, allTableRows, bookingCells, tableCloseOutCells,
                                            areaCloseOutCells, allCloseOutCells, timeSlotBraroTia, allCloseOutColours,
                                            tableCloseOutColours, areaCloseOutColours, tablePLanAreaIdOfTableIds,
                                            closeOutSlots, closeOutCellsUpdated
                                        )
                                    } else {
                                        areaHeaders.value.expandHeader(
                                            header, areaNames, tablesWithAreas, areaTables, tableRowCount,
                                            visibleTableRows, areaHeaders, gridContentHeight, areaHeaderHeightPx,
                                            tableCellSizePx, bookingItems, serviceTimeSlots, allTableRows, bookingCells,
                                            tableCloseOutCells, areaCloseOutCells, allCloseOutCells, timeSlotBraroTia,
                                            allCloseOutColours, tableCloseOutColours, areaCloseOutColours,
                                            tablePLanAreaIdOfTableIds, closeOutSlots, closeOutCellsUpdated
                                        )
                                    }
                                } catch (e: Exception) {
                                    // The exception is recorded but not rethrown, so a bad tap
                                    // never crashes the grid.
                                    Firebase.crashlytics.recordException(e)
                                }
                            }
                        )
                        .pointerInput(Unit) {
                            // Every gesture goes to GridDragSuspendLambda, which receives the pan,
                            // scale, selection and move-booking state.
                            awaitEachGesture {
                                with(GridDragSuspendLambda(
                                    dragStartPoint, dragCurrentPoint, horizontalOffset, verticalOffset, scope,
                                    initialTouchX, initialTouchY, initialScale, gestureScale, timeSlotCount,
                                    tableRowCount, lastTouchX, lastTouchY, shouldAutoUpdate, tapPoint,
                                    isBookingDragged, scale, gridContentHeight, minVerticalOffset,
                                    panWidthAdjustmentState, tableCellSizePx, minHorizontalOffset, longPressedCell,
                                    dragPoint, pressPoint, showPartySizeEditor, dragDistance, isLongPressed,
                                    selectedTimeIndex, selectedCellIndex, serviceTimeSlots, visibleTableRows,
                                    selectedTableRowIndex, showGridMoveBookingDialogState, isUpdatingBooking,
                                    moveBookingFromGridView, gridMoveBookingItem, isBookingMoveStarted
                                )) { invoke() }
                            }
                        }
                        .pointerInput(Unit) {
                            // The flags are read once, when this pointer-input coroutine starts.
                            // Keyed on Unit, it does not restart when they change later.
                            if (!isBookingDragged.value && !isBookingMoveStarted.value) {
                                coroutineScope {
                                    DragGestureScope(
                                        horizontalOffset, this@pointerInput, velocityTracker, verticalOffset,
                                        flingDecay, gridContentHeight, minVerticalOffset, panWidthAdjustmentState,
                                        timeSlotCount, tableCellSizePx, minHorizontalOffset, isBookingDragged,
                                        isAreaToggled, scale, isFlinging
                                    ).invoke(this)
                                }
                            } else {
                                // When a booking drag or move is active at that moment, no pan
                                // handler is installed and the drag flag is reset.
                                isBookingDragged.value = false
                            }
                        }
                ) {
                    // The grid body hands drawing to GridViewDrawLambda2 with the shared state,
                    // the position maps it fills and the colour maps.
                    GridViewDrawLambda2(
                        horizontalOffset, verticalOffset, gridContentHeight, minVerticalOffset,
                        panWidthAdjustmentState, timeSlotCount, tableCellSizePx, minHorizontalOffset, scope,
                        gridMatrix, isLongPressed, dragPoint, scale, gridWidth, timeLabelMatrix, bookingMatrix,
                        tableRowMatrix, headerMatrix, tableColumnMatrix, currentTimeX, tableRowCount,
                        timeColumnPositions, tableRowPositions, hoveredRowIndex, areaHeaders, selectedTableRowIndex,
                        selectedTimeIndex, areaHeaderHeight, visibleTableRows, tableCellSize,
                        gridCompactBookingObject, gridTableSelectedForCloseOutMode, serviceTimeSlots,
                        gridCreateBookingClick, showInBetweenServiceDialog, calendarDateSelectedState,
                        sortedServiceTimes, allCloseOutColours, tableCloseOutColours, areaCloseOutColours,
                        gridViewStateModel, bookingCells, pressPoint, longPressedCell, todayCalendar,
                        bookingAreaIndexes, textMeasurer, blinkAlpha, screenHeightPx, isAreaToggled,
                        areaToggleOffset, firstAreaName, hoveredAreaHeader, visibleGridRect, firstVisibleAreaIndex,
                        gridScrollPosition, selectedAreaHeader
                    )(this)
                }
            }
        }
    }
}

/**
 * Holds the close-out helpers that the composable calls by name: createGridModel for every slot,
 * and addTableCloseOut for the table-column tap.
 */
object RDGridViewComposable {

    private fun setStringValue(state: MutableState<String>, value: String) {
        state.value = value
    }

    private fun getCellState(state: MutableState<GridBookingRect>): GridBookingRect {
        return state.value
    }

    private fun setCellState(state: MutableState<GridBookingRect>, value: GridBookingRect) {
        state.value = value
    }

    // Builds the grid model of a close-out: by table, by area (with or without a service),
    // by service or for the whole day. Times are (hour, minute, (month, day)).
    fun createGridModel(
        closeOut: CloseOut2,
        serviceTimesToId: MutableState<Map<Int, Pair<TimeParts, TimeParts>>>,
        sortedServiceTimes: SnapshotStateList<GridSortedServiceTime>
    ): CloseOutSlot {
        // One Calendar converts every date in the method, and each branch resets its time before
        // reading fields from it.
        val calendar = Calendar.getInstance()
        val model = CloseOutForGridViewModel()
        model.closeOut = closeOut
        // A close out with a table id is always a TABLE model, whatever area or service it also
        // names.
        if (closeOut.tableID != null) {
            closeOut.tableID?.let { tableId ->
                model.type = MealStatus.CloseType.TABLE
                // The table id becomes closeTypeId. The start and end come from the close out's
                // own date-times, and a null one is left as the model has it.
                model.closeTypeId = tableId
                closeOut.startDateTime?.let { startDateTime ->
                    calendar.time = startDateTime
                    model.startTimeAndDay = Triple(
                        calendar.get(Calendar.HOUR_OF_DAY),
                        calendar.get(Calendar.MINUTE),
                        Pair(calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH))
                    )
                }
                closeOut.endDateTime?.let { endDateTime ->
                    calendar.time = endDateTime
                    model.endTimeAndDay = Triple(
                        calendar.get(Calendar.HOUR_OF_DAY),
                        calendar.get(Calendar.MINUTE),
                        Pair(calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH))
                    )
                }
            }
        } else if (closeOut.areaId != null && closeOut.serviceId != null) {
            // With both an area and a service, the type is first set to AREA with the area id.
            closeOut.areaId?.let { areaId ->
                model.type = MealStatus.CloseType.AREA
                model.closeTypeId = areaId
                if (closeOut.tableID == null && closeOut.areaId == null) {
                    model.type = MealStatus.CloseType.ALL
                } else {
                    closeOut.areaId?.let { checkedAreaId ->
                        model.type = MealStatus.CloseType.AREA
                        model.closeTypeId = checkedAreaId
                    }
                }
                // The times start at zero and stay there when the service id is not in
                // serviceTimesToId.
                var startTimeAndDay = Triple(0, 0, Pair(0, 0))
                var endTimeAndDay = Triple(0, 0, Pair(0, 0))
                // The service id always sets the type to ALL, while closeTypeId keeps the area id.
                // The cell builder therefore treats the model as covering one area.
                closeOut.serviceId?.let { serviceId ->
                    model.type = MealStatus.CloseType.ALL
                    if (serviceTimesToId.value[serviceId] != null) {
                        Calendar.getInstance().time = closeOut.closeOutDate
                        val startHour = serviceTimesToId.value[serviceId]?.first?.hour
                        val startMinute = serviceTimesToId.value[serviceId]?.first?.minute
                        val startDay = serviceTimesToId.value[serviceId]?.first?.day
                        val startMonth = serviceTimesToId.value[serviceId]?.first?.month
                        val endHour = serviceTimesToId.value[serviceId]?.second?.hour
                        val endMinute = serviceTimesToId.value[serviceId]?.second?.minute
                        val endDay = serviceTimesToId.value[serviceId]?.second?.day
                        val endMonth = serviceTimesToId.value[serviceId]?.second?.month
                        // The !! calls require every part of a known service's start and end to be
                        // present.
                        startTimeAndDay = Triple(startHour!!, startMinute!!, Pair(startMonth!!, startDay!!))
                        endTimeAndDay = Triple(endHour!!, endMinute!!, Pair(endMonth!!, endDay!!))
                    }
                }
                model.startTimeAndDay = startTimeAndDay
                model.endTimeAndDay = endTimeAndDay
            }
        } else if (closeOut.areaId != null) {
            // An area without a table or service is an AREA model.
            model.type = MealStatus.CloseType.AREA
            model.closeTypeId = closeOut.areaId!!
            var startTimeAndDay = Triple(0, 0, Pair(0, 0))
            var endTimeAndDay = Triple(0, 0, Pair(0, 0))
            // ManualOrPeriodic close outs use their own start and end date-times.
            if (closeOut.closeOutType == "ManualOrPeriodic") {
                closeOut.startDateTime?.let { startDateTime ->
                    calendar.time = startDateTime
                    startTimeAndDay = Triple(
                        calendar.get(Calendar.HOUR_OF_DAY),
                        calendar.get(Calendar.MINUTE),
                        Pair(calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH))
                    )
                }
                closeOut.endDateTime?.let { endDateTime ->
                    calendar.time = endDateTime
                    endTimeAndDay = Triple(
                        calendar.get(Calendar.HOUR_OF_DAY),
                        calendar.get(Calendar.MINUTE),
                        Pair(calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH))
                    )
                }
            } else if (sortedServiceTimes.isNotEmpty()) {
                // the area is closed from the first service's start to the last service's end
                val firstService = sortedServiceTimes.toList().first()
                // Otherwise the area is closed from the first slot's time to the last slot's time.
                val lastService = sortedServiceTimes.toList().last()
                val closeOutDateCalendar = Calendar.getInstance()
                // The year is read before closeOutDateCalendar takes the close-out date, so it is
                // the current year. Only the hour, minute, month and day reach the model.
                calendar.set(
                    closeOutDateCalendar.get(Calendar.YEAR),
                    firstService.month,
                    firstService.day,
                    firstService.hour,
                    firstService.minute
                )
                closeOutDateCalendar.time = closeOut.closeOutDate
                startTimeAndDay = Triple(
                    calendar.get(Calendar.HOUR_OF_DAY),
                    calendar.get(Calendar.MINUTE),
                    Pair(calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH))
                )
                calendar.set(
                    closeOutDateCalendar.get(Calendar.YEAR),
                    lastService.month,
                    lastService.day,
                    lastService.hour,
                    lastService.minute
                )
                // A last slot flagged as next day gets one more day added before the end is read.
                if (lastService.isNextDay) {
                    calendar.add(Calendar.DAY_OF_MONTH, 1)
                }
                endTimeAndDay = Triple(
                    calendar.get(Calendar.HOUR_OF_DAY),
                    calendar.get(Calendar.MINUTE),
                    Pair(calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH))
                )
            }
            model.startTimeAndDay = startTimeAndDay
            model.endTimeAndDay = endTimeAndDay
        } else if (closeOut.serviceId != null) {
            // A service without a table or area is an ALL model with no closeTypeId set here, so
            // it covers every row during the service.
            model.type = MealStatus.CloseType.ALL
            // An unknown service id leaves the start and end untouched.
            closeOut.serviceId?.let { serviceId ->
                if (serviceTimesToId.value[serviceId] != null) {
                    Calendar.getInstance().time = closeOut.closeOutDate
                    val startHour = serviceTimesToId.value[serviceId]?.first?.hour
                    val startMinute = serviceTimesToId.value[serviceId]?.first?.minute
                    val startDay = serviceTimesToId.value[serviceId]?.first?.day
                    val startMonth = serviceTimesToId.value[serviceId]?.first?.month
                    val endHour = serviceTimesToId.value[serviceId]?.second?.hour
                    val endMinute = serviceTimesToId.value[serviceId]?.second?.minute
                    val endDay = serviceTimesToId.value[serviceId]?.second?.day
                    val endMonth = serviceTimesToId.value[serviceId]?.second?.month
                    val startTimeAndDay = Triple(startHour!!, startMinute!!, Pair(startMonth!!, startDay!!))
                    val endTimeAndDay = Triple(endHour!!, endMinute!!, Pair(endMonth!!, endDay!!))
                    model.startTimeAndDay = startTimeAndDay
                    model.endTimeAndDay = endTimeAndDay
                }
            }
        } else {
            // With no table, area or service, the close out covers every row between its own start
            // and end. A null date-time stays at zero.
            model.type = MealStatus.CloseType.ALL
            var startTimeAndDay = Triple(0, 0, Pair(0, 0))
            var endTimeAndDay = Triple(0, 0, Pair(0, 0))
            closeOut.startDateTime?.let { startDateTime ->
                calendar.time = startDateTime
                Calendar.getInstance().time = closeOut.closeOutDate
                startTimeAndDay = Triple(
                    calendar.get(Calendar.HOUR_OF_DAY),
                    calendar.get(Calendar.MINUTE),
                    Pair(calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH))
                )
            }
            closeOut.endDateTime?.let { endDateTime ->
                calendar.time = endDateTime
                endTimeAndDay = Triple(
                    calendar.get(Calendar.HOUR_OF_DAY),
                    calendar.get(Calendar.MINUTE),
                    Pair(calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH))
                )
            }
            model.startTimeAndDay = startTimeAndDay
            model.endTimeAndDay = endTimeAndDay
        }
        return model
    }

    private fun getOtherCellState(state: MutableState<GridBookingRect>): GridBookingRect {
        return state.value
    }

    // Adds a red table close-out for the selected date between the two time slots.
    fun addTableCloseOut(
        startTime: Timeslot,
        endTime: Timeslot,
        user: String,
        listOfBraroTiaToAddToBackend: SnapshotStateList<CloseOut2>,
        currentSelectedDate: MutableState<Triple<Int, Int, Int>>,
        tableId: Int,
        tableNumber: String
    ) {
        // The close out is built unsaved (CreatedCloseOut), so the grid code treats it as a
        // pending add and not as a saved close out.
        val out = CreatedCloseOut()
        out.closeOutType = "Table"
        out.areaId = null
        out.serviceId = null
        out.tableID = tableId
        // closeOutDate is the selected date at midnight, with milliseconds zeroed.
        val closeOutDateCalendar = Calendar.getInstance()
        val createdOnCalendar = Calendar.getInstance()
        // createdOn is pinned to a fixed calendar value with zero milliseconds.
        createdOnCalendar.set(1, 1, 1, 0, 0, 0)
        createdOnCalendar.set(Calendar.MILLISECOND, 0)
        // currentSelectedDate is (day, month, year), so the fields are reversed into Calendar.set
        // order.
        closeOutDateCalendar.set(
            currentSelectedDate.value.third,
            currentSelectedDate.value.second,
            currentSelectedDate.value.first,
            0,
            0,
            0
        )
        closeOutDateCalendar.set(Calendar.MILLISECOND, 0)
        out.closeOutDate = closeOutDateCalendar.time
        out.createdByUserName = user
        out.createdOn = createdOnCalendar.time
        // The start is the start slot's time. A slot flagged as next day moves forward one day.
        val timeCalendar = Calendar.getInstance()
        timeCalendar.time = startTime.time
        val startNextDay = if (startTime.actualCalendarNextDay) 1 else 0
        // A lenient Calendar rolls day + 1 past the end of the month into the next month. The
        // MONTH and YEAR sets just write back their current values.
        timeCalendar.set(Calendar.DAY_OF_MONTH, timeCalendar.get(Calendar.DAY_OF_MONTH) + startNextDay)
        timeCalendar.set(Calendar.MONTH, timeCalendar.get(Calendar.MONTH))
        timeCalendar.set(Calendar.YEAR, timeCalendar.get(Calendar.YEAR))
        val startMinute = timeCalendar.get(Calendar.MINUTE)
        val startMinuteText = startMinute.toString()
        val paddedStartMinute = if (startMinute < 10) "0$startMinuteText" else startMinuteText
        // The label has the form H:mm followed by a period. Example: 9:05 becomes "9:05.".
        val startText = "${timeCalendar.get(Calendar.HOUR_OF_DAY)}:$paddedStartMinute."
        out.startDateTime = timeCalendar.time
        // The end is the end slot's time plus its interval, so the whole last slot is covered.
        // Example: 22:30 with interval 15 ends at 22:45.
        timeCalendar.time = endTime.time
        timeCalendar.add(Calendar.MINUTE, endTime.intervals.toInt())
        // The end also moves one day forward when the end slot is flagged as next day.
        val endNextDay = if (endTime.actualCalendarNextDay) 1 else 0
        timeCalendar.set(Calendar.DAY_OF_MONTH, timeCalendar.get(Calendar.DAY_OF_MONTH) + endNextDay)
        timeCalendar.set(Calendar.MONTH, timeCalendar.get(Calendar.MONTH))
        timeCalendar.set(Calendar.YEAR, timeCalendar.get(Calendar.YEAR))
        val endMinute = timeCalendar.get(Calendar.MINUTE)
        val endMinuteText = endMinute.toString()
        val paddedEndMinute = if (endMinute < 10) "0$endMinuteText" else endMinuteText
        val endText = "${timeCalendar.get(Calendar.HOUR_OF_DAY)}:$paddedEndMinute."
        out.endDateTime = timeCalendar.time
        // Table close outs made here are always red.
        out.colour = "#FF0000"
        out.description = "Closed at $startText"
        // Example: table "12" from 18:00 to 22:45 is named "T 12 closed from 18:00. Until 22:45.".
        out.name = "T $tableNumber closed from $startText Until $endText"
        // The close out is only queued locally. The grid's effect on the add list gives it a slot
        // and cells.
        listOfBraroTiaToAddToBackend.add(out)
    }

    private fun setOtherCellState(state: MutableState<GridBookingRect>, value: GridBookingRect) {
        state.value = value
    }
}

// Draws the header rows of the grid and keeps the sticky header state in step with the
// transformed (scrolled / zoomed) position of each header.
internal fun DrawScope.drawStickyHeaders(
    drawMat: Matrix,
    scale: Float,
    maxY: MutableState<Float>,
    isHeaderVisible: MutableState<Boolean>,
    headerPos: MutableState<Float>,
    headerText: MutableState<String>,
    nextHeaderInList: MutableState<Header>,
    listOfHeaders: List<Header>,
    headerHeight: MutableState<androidx.compose.ui.geometry.Rect>,
    currentHeaderIndexInList: MutableState<Int>,
    nextHeaderInListYPos: MutableState<Float>,
    currentTopHeader: MutableState<Header>,
    upArrowImagePainter: Painter,
    downArrowImagePainter: Painter,
    headerCellHeight: Dp,
    mainCellSize: Pair<Dp, Dp>,
    panWidthAdjustmentState: StateFlow<Int>,
    lightGray: Color,
    gridGrey: Color
) {
    // The native canvas is needed later to draw the header title with an Android Paint.
    val canvas = drawContext.canvas
    // Walks the grid positions from 0 to maxY, stopping once a row's mapped y passes the bottom of
    // the canvas by one cell.
    for (offsetPosition in 0..maxY.value.toInt()) {
        // A position matches at most the first header with that position. Positions without a
        // header draw nothing.
        val header = listOfHeaders.firstOrNull { it.position == offsetPosition }
        val headerIndex = listOfHeaders.indexOf(header)
        val startY = offsetPosition * mainCellSize.second.toPx()
        // This is the mapped screen y of the row after the header, used for the stop test at the
        // end.
        val currentDrawnY = drawMat.map(Offset(0f, headerCellHeight.toPx() + startY)).y
        val xOffsetPos = drawMat.map(Offset(0f, 0f)).x
        // For a header, the code sets its tap range, updates the sticky-header state and draws its
        // row.
        if (header != null) {
            // Each header row above this one is taller than a normal cell, so shift by the difference.
            val newY = startY + (headerCellHeight.toPx() - mainCellSize.second.toPx()) * headerIndex
            // The negated x of the mapped origin is used as the left edge of the header row and
            // its outline.
            val headerX = xOffsetPos * -1
            val mappedY = drawMat.map(Offset(headerX, newY)).y
            // The screen y range is stored on the header, and the grid tap handler tests it to
            // toggle the area.
            header.yPositionRange = Pair(mappedY, mappedY + headerCellHeight.toPx())
            val indexInList = listOfHeaders.indexOf(header)
            val screenY = drawMat.map(Offset(0f, newY)).y
            // A single header is always the current top header.
            if (listOfHeaders.size == 1) {
                currentHeaderIndexInList.value = 0
                currentTopHeader.value = header
            } else if (indexInList - 1 == -1 && listOfHeaders.size > 1) {
                // For the first header, the second header's mapped top decides whether the first
                // still counts as the current one.
                val pos = listOfHeaders[1].position
                val headerListIndex = listOfHeaders.indexOf(listOfHeaders.firstOrNull { it.position == pos })
                val p = drawMat.map(
                    Offset(
                        0f,
                        pos * mainCellSize.second.toPx() +
                                (headerCellHeight.toPx() - mainCellSize.second.toPx()) * headerListIndex
                    )
                ).y
                // The first header becomes current while the next header is still below the top
                // edge, provided the state does not already point to it.
                if (p > 0f && (currentHeaderIndexInList.value != 0 || nextHeaderInList.value.position == 0 ||
                            currentTopHeader.value.title.isBlank())
                ) {
                    currentHeaderIndexInList.value = 0
                    currentTopHeader.value = header
                    nextHeaderInList.value = listOfHeaders.first { it.position == pos }
                    headerText.value = listOfHeaders.first { it.position == offsetPosition }.title
                }
            } else if (indexInList != listOfHeaders.size - 1) {
                // A middle header becomes current once its own top has scrolled above 0 while the
                // next header's top is still below 0.
                val header1 = listOfHeaders[indexInList + 1]
                val position = header1.position
                val i1 = listOfHeaders.indexOf(header1)
                val p = drawMat.map(
                    Offset(
                        0f,
                        position * mainCellSize.second.toPx() +
                                (headerCellHeight.toPx() - mainCellSize.second.toPx()) * i1
                    )
                ).y
                if (screenY < 0f && p > 0f && currentHeaderIndexInList.value != offsetPosition) {
                    currentHeaderIndexInList.value = offsetPosition
                    currentTopHeader.value = header
                    nextHeaderInList.value = listOfHeaders.first { it.position == position }
                    headerText.value = listOfHeaders.first { it.position == offsetPosition }.title
                }
            } else if (screenY < 0f && currentHeaderIndexInList.value != offsetPosition) {
                // The last header becomes current once it scrolls above 0, and it then counts as
                // its own next header.
                currentHeaderIndexInList.value = offsetPosition
                currentTopHeader.value = header
                nextHeaderInList.value = listOfHeaders.first { it.position == offsetPosition }
                headerText.value = listOfHeaders.first { it.position == offsetPosition }.title
            }
            // The y of the next header is worked out with the same header-offset formula used for
            // this row.
            val nextIndex = listOfHeaders.indexOf(
                listOfHeaders.firstOrNull { it.position == nextHeaderInList.value.position }
            )
            // The mapped y of the next header drives how the sticky header is pushed off the top.
            nextHeaderInListYPos.value = drawMat.map(
                Offset(
                    0f,
                    nextHeaderInList.value.position * mainCellSize.second.toPx() +
                            (headerCellHeight.toPx() - mainCellSize.second.toPx()) * nextIndex
                )
            ).y
            // Example: with the next header at 100 px, a header rectangle of 135 px and scale 1,
            // headerPos is -35, so the sticky header slides up.
            headerPos.value = (nextHeaderInListYPos.value - headerHeight.value.height) / scale
            val mX = headerCellHeight.toPx()
            val scaledNextY = nextHeaderInListYPos.value / scale
            // The sticky header shows only while the next header's scaled y lies within one header
            // height of the top.
            isHeaderVisible.value = scaledNextY in 0f..mX
            val title = listOfHeaders.first { it.position == offsetPosition }.title
            val headerIsExpanded = listOfHeaders.first { it.position == offsetPosition }.expanded
            // The row stops short of the panel width and of a 5 px margin.
            val rowRight = size.width - panWidthAdjustmentState.value
            val margin = 5f
            val rowBottom = newY + headerCellHeight.toPx()
            val rowBounds = RectF(0f, newY, rowRight - margin, rowBottom)
            // The outline's four corners go clockwise from the top-left of the header row.
            val outline = ArrayList<Offset>()
            outline.add(Offset(headerX, newY))
            outline.add(Offset(size.width - panWidthAdjustmentState.value - margin, newY))
            outline.add(
                Offset(
                    size.width - panWidthAdjustmentState.value - margin,
                    newY + headerCellHeight.toPx()
                )
            )
            outline.add(Offset(0f, headerCellHeight.toPx() + newY))
            // The outline is drawn as a closed polygon of points, 1.5dp wide.
            drawPoints(outline, PointMode.Polygon, gridGrey, 1.5.dp.toPx())
            val spacing = 20f
            val drawIconSize = spacing.dp.toPx()
            // The row fill spans the full width minus the panel, at the header height.
            drawRect(
                color = lightGray,
                topLeft = Offset(headerX, newY),
                size = Size(size.width - panWidthAdjustmentState.value, headerCellHeight.toPx()),
                style = Fill
            )
            // A fresh framework Paint at 12sp is used so the title can be measured and drawn
            // natively.
            val paint = androidx.compose.ui.graphics.Paint().asFrameworkPaint()
            paint.isAntiAlias = true
            paint.color = -1
            paint.textSize = 12.sp.toPx()
            // The measured bounds give the text height used to centre the baseline.
            val textBounds: android.graphics.Rect = measureTextBounds(title, paint)
            val nativeCanvas = canvas.nativeCanvas
            // The title starts after the icon and one more spacing gap.
            val arrowLeft = headerX + drawIconSize + spacing.dp.toPx()
            val rowHeight = rowBounds.height()
            val half = 2f
            // Example: newY 300, row height 135 and text height 30 put the baseline at 300 + 67.5
            // + 15 = 382.5.
            nativeCanvas.drawText(title, arrowLeft, newY + rowHeight / half + textBounds.height() / 2, paint)
            // The arrow is placed at the left margin, centred vertically in the row.
            val cornerX = margin.dp.toPx() + headerX
            val cornerY = newY + rowBounds.height() / half - drawIconSize / half
            // The canvas is translated so that the painter draws at the arrow's corner.
            drawContext.transform.translate(cornerX, cornerY)
            with(if (headerIsExpanded) downArrowImagePainter else upArrowImagePainter) {
                draw(Size(drawIconSize, drawIconSize))
            }
            // The translation is undone at once. Without this, every later row would be drawn
            // offset.
            drawContext.transform.translate(-cornerX, -cornerY)
        }
        // Rows below the visible area are never visited.
        if (currentDrawnY > size.height + mainCellSize.second.toPx()) {
            break
        }
    }
}

private fun setOffsetState(state: MutableState<Offset>, offset: Offset) {
    state.value = offset
}

fun setItemValue(state: MutableState<GridBookingRect>, bookingRect: GridBookingRect) {
    state.value = bookingRect
}

private fun getCalendarState(state: MutableState<Calendar>): Calendar {
    return state.value
}

fun getItemValue(state: MutableState<GridBookingRect>): GridBookingRect {
    return state.value
}

// Populate the closeout reference mappings for tables, areas, and all areas
internal fun rebuildCloseOutReferences(sortedServiceTimesState: SnapshotStateList<GridSortedServiceTime>, tablesWithIndex: SnapshotStateMap<Int, GridTableItem>, tablePLanAreaIdOfTableIds: MutableState<Map<Int, List<Int>>>, gridViewCloseOutReferencesForTables: SnapshotStateMap<CloseOut2, MutableList<Pair<Int, Int>>>, gridViewCloseOutReferencesForArea: SnapshotStateMap<CloseOut2, MutableList<Pair<Int, Int>>>, gridViewCloseOutReferencesForAllAreas: SnapshotStateMap<CloseOut2, MutableList<Pair<Int, Int>>>, gridViewCloseOutReferencesForTimeSlot: SnapshotStateMap<Int, CloseOut2>, allAreasCloseOutGridCoords: SnapshotStateMap<Int, Map<Int, String>>, areaCloseOutGridCoords: SnapshotStateMap<Int, Map<Int, String>>, tableCloseOutGridCoords: SnapshotStateMap<Int, Map<Int, String>>, gridViewBraroTia: SnapshotStateList<CloseOutSlot>, triggerGridCloseOutCoordsUpdate: MutableState<Boolean>) {
    // All seven maps are cleared first, so cells from removed close outs do not survive the
    // rebuild.
    allAreasCloseOutGridCoords.clear()
    areaCloseOutGridCoords.clear()
    tableCloseOutGridCoords.clear()
    gridViewCloseOutReferencesForAllAreas.clear()
    gridViewCloseOutReferencesForArea.clear()
    gridViewCloseOutReferencesForTables.clear()
    gridViewCloseOutReferencesForTimeSlot.clear()

    // Each slot is tested against each service column, and only the covered columns produce cells.
    for (j in gridViewBraroTia) {
        sortedServiceTimesState.forEachIndexed { index, time ->
            if (j.isWithinTimeRange(time)) {
                when (j.type) {
                    // ALL with an area id on the close out covers only that area's tables. ALL
                    // without one covers every row.
                    MealStatus.CloseType.ALL -> {
                        tablesWithIndex.forEach { (indexTable, table) ->
                            if (j.closeOut.areaId != null) {
                                // A table counts when its list of area ids contains the slot's
                                // closeTypeId.
                                val tableAreaIds = tablePLanAreaIdOfTableIds.value[table.tableItem.id]
                                if (tableAreaIds != null && tableAreaIds.contains(j.closeTypeId)) {
                                    gridViewCloseOutReferencesForAllAreas[j.closeOut]?.add(index to indexTable) ?: gridViewCloseOutReferencesForAllAreas.put(j.closeOut, mutableListOf(index to indexTable))
                                }
                            } else {
                                // Every row in the column is covered. The time-slot entry is
                                // written once per row with the same value.
                                gridViewCloseOutReferencesForAllAreas[j.closeOut]?.add(index to indexTable) ?: gridViewCloseOutReferencesForAllAreas.put(j.closeOut, mutableListOf(index to indexTable))
                                if (j.closeOut.closeOutType == "TimeSlotCloseOut")
                                    // Only time-slot brarotia are keyed by service time index; a
                                    // later closeout for the same index replaces an earlier one.
                                    gridViewCloseOutReferencesForTimeSlot.put(index, j.closeOut)
                            }
                        }
                    }
                    // AREA covers the rows whose tables belong to closeTypeId's area.
                    MealStatus.CloseType.AREA -> {
                        tablesWithIndex.forEach { (indexTable, table) ->
                            val tableAreaIds = tablePLanAreaIdOfTableIds.value[table.tableItem.id]
                            if (tableAreaIds != null && tableAreaIds.contains(j.closeTypeId)) {
                                gridViewCloseOutReferencesForArea[j.closeOut]?.add(index to indexTable) ?: gridViewCloseOutReferencesForArea.put(j.closeOut, mutableListOf(index to indexTable))
                            }
                        }
                    }
                    // TABLE covers the rows whose table id equals closeTypeId.
                    MealStatus.CloseType.TABLE -> {
                        tablesWithIndex.forEach { (indexTable, table) ->
                            if (table.tableItem.id == j.closeTypeId) {
                                gridViewCloseOutReferencesForTables[j.closeOut]?.add(index to indexTable) ?: gridViewCloseOutReferencesForTables.put(j.closeOut, mutableListOf(index to indexTable))
                            }
                        }
                    }
                    else -> {}
                }
            }
        }
    }
    // Flipping the flag restarts whatever is keyed on it, such as the composable's colour rebuild.
    triggerGridCloseOutCoordsUpdate.value = !triggerGridCloseOutCoordsUpdate.value
}

internal fun setCalendarState(state: MutableState<Calendar>, calendar: Calendar) {
    state.value = calendar
}

fun setItemState(state: MutableState<GridBookingRect>, bookingRect: GridBookingRect) {
    state.value = bookingRect
}

internal fun readFloatValue(state: State<Float>): Float {
    return state.value
}

fun setSelectedArea(state: MutableState<Booking>, booking: Booking) {
    state.value = booking
}

internal fun getFloatState(state: MutableFloatState): Float {
    return state.floatValue
}

fun setOffset(state: MutableState<Offset>, offset: Offset) {
    setOffsetState(state, offset)
}

internal fun setFloatState(state: MutableFloatState, value: Float) {
    state.floatValue = value
}

fun getCalendar(state: MutableState<Calendar>): Calendar {
    return getCalendarState(state)
}

// Draws the table column: each visible table row's number at the row's y in the grid (area header
// rows are taller), panned and zoomed vertically with the grid; in close-out mode, rows of a table
// with a table close-out are filled in the close-out colour.
private fun DrawScope.drawTableColumn(
    tableColumnMatrix: MutableState<Matrix>, tableRowCount: MutableFloatState, tableRowHeightPx: Float,
    areaHeaders: MutableState<TableGridLayout>, areaHeaderHeight: Dp, gridViewStateModel: GridViewStateModel,
    visibleTableRows: SnapshotStateMap<Int, GridTableItem>, selectedBookingCell: MutableState<GridBookingRect?>,
    longPressedCell: MutableState<GridBookingRect?>, selectedTableRowIndex: MutableIntState,
    isCloseOutMode: MutableState<Boolean>, closeOutDragRange: MutableState<Pair<Float, Float>?>,
    closeOutDragY: MutableState<Float?>, tableCloseOutCells: SnapshotStateMap<CloseOut2, MutableList<Pair<Int, Int>>>,
    tableRowMatrix: MutableState<Matrix>, isAreaToggled: MutableState<Boolean>, areaToggleOffset: MutableFloatState,
    tableColumnWidthPx: Float
) {
    // The model's shared Paint is set up in place, as white 12sp anti-aliased text, on every draw.
    val paint = gridViewStateModel.nativePaint.apply {
        isAntiAlias = true
        textSize = 12.sp.toPx()
        color = android.graphics.Color.WHITE
    }
    // The matrix is applied around the loop, so the rows scroll and zoom with the grid.
    withTransform({ transform(tableColumnMatrix.value) }) {
        visibleTableRows.forEach { (row, tableRow) ->
            val top = row * tableRowHeightPx + (areaHeaderHeight.toPx() - tableRowHeightPx) * tableRow.headerIndexPos
            // In close-out mode, a row is filled when any table close-out cell has this row,
            // whatever the cell's column.
            if (isCloseOutMode.value && tableCloseOutCells.values.any { cells -> cells.any { it.second == row } }) {
                drawRect(
                    gridViewStateModel.listOfColours.value[GridConfig.closeOutColourKey] ?: Color.Gray,
                    Offset(0f, top), Size(tableColumnWidthPx, tableRowHeightPx)
                )
            }
            // Example: top 300, row 75 and text size 36 put the baseline at 300 + 37.5 + 12 =
            // 349.5, near the middle of the row.
            drawContext.canvas.nativeCanvas.drawText(
                tableRow.tableItem.number, 8.dp.toPx(), top + tableRowHeightPx / 2 + paint.textSize / 3, paint
            )
        }
    }
}
