/*
 * Draws the table plan on a Canvas and turns screen taps into booking actions. In each composition
 * it picks the current area's tables, and when the tables, the selected time slot or the bookings
 * change, it refreshes each table's colours and booking info. It fits the plan to the container by
 * setting tableScale. Drawing translates by animX/animY and scales by zoom × tableScale. One
 * pointer handler keeps calling TablePlanDragCoroutine, which shares the pan, zoom, plan size and
 * drag state; a second handler maps taps back into plan units through the same transform to find
 * the table under the finger.
 */
package ui.composables

import android.graphics.PointF
import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.scale
import androidx.compose.ui.graphics.drawscope.translate
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.text.TextMeasurer
import app.booking.model.CloseOut2
import app.booking.model.CloseOutTimeRange
import app.booking.model.IdentifiedCloseOut
import app.booking.model.TableMoveState
import app.booking.model.TablePlanItem
import app.booking.model.TablePlanTable
import app.booking.model.Timeslot
import app.model.booking.Booking
import com.renvirel.resdiaryplus.R
import com.renvirel.resdiaryplus.models.tablePlan.TablePlanViewStateModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlin.jvm.internal.Ref.FloatRef

/**
 * The table plan: the tables of the area chosen in the toolbar, in their booking colours at the
 * time chosen on the timeline, with table numbers and party sizes. TablePlanDragCoroutine pans and
 * pinch-zooms it (the right panel's width kept clear) and moves a dragged table item. A tap on a
 * booked table opens its booking; a long press, or a tap on a free table, starts a booking there.
 */
@Composable
fun TablePlanView(
    modifier: Modifier,
    selectedDate: MutableState<Triple<Int, Int, Int>>,
    serviceTimeRanges: SnapshotStateList<Timeslot>,
    coverEditOffset: MutableState<Offset>,
    model: TablePlanViewStateModel,
    showNextThreeBookings: MutableState<Boolean>,
    planTables: SnapshotStateList<TablePlanTable>,
    tablePlanAreaIdOfTableIds: MutableState<MutableMap<Int, MutableList<Int>>>,
    braroTia: SnapshotStateList<CloseOutTimeRange>,
    tableScale: MutableFloatState,
    textMeasurer: TextMeasurer,
    zoom: MutableFloatState,
    dragPoint: MutableState<PointF>,
    showCoverEditBox: MutableState<Boolean>,
    coverEditBoxPosition: MutableState<Offset>,
    coversText: MutableState<String>,
    tablePlanModels: MutableState<LinkedHashMap<String, MutableMap<Int, TablePlanTable>>>,
    viewType: MutableState<String>,
    areaPosition: MutableIntState,
    currentIndex: MutableIntState,
    serviceTimes: MutableStateFlow<List<Timeslot>>,
    bookingItems: MutableStateFlow<List<Booking>>,
    onMoveComplete: () -> Unit,
    panWidthAdjustment: MutableStateFlow<Int>,
    slideOutPanelWidth: MutableState<Int>,
    isUpdatingBooking: MutableState<Boolean>,
    isSwitchingRestaurant: MutableState<Boolean>,
    selectedTimeLineHourAndMinute: MutableState<Triple<Int, Int, Pair<Int, Int>>>,
    showTopText: MutableState<Boolean>,
    onTableClick: (Booking) -> Unit,
    onTableLongClick: (TablePlanTable) -> Unit,
    selectedTablePlanItems: SnapshotStateMap<Int, TablePlanTable>,
    selectedBooking: MutableState<Booking>,
    showOrHideTablePlanButton: MutableState<Boolean>,
    draggedTable: MutableState<TablePlanItem?>,
    draggedBooking: MutableState<TableMoveState?>,
    closeOutList: SnapshotStateList<IdentifiedCloseOut>,
    selectedCloseOutTable: MutableState<Int?>,
    isCreateTableCloseOutOpen: MutableState<Boolean>,
    isCloseOutMode: MutableState<Boolean>,
    closeOutsOfTable: SnapshotStateList<CloseOut2>,
    braroTiaRight: SnapshotStateList<CloseOut2>,
    braroTiaLeft: SnapshotStateList<CloseOut2>,
    areas: SnapshotStateMap<Int, String>,
    tablePlanModelForArea: MutableMap<String, MutableMap<Int, TablePlanTable>>,
    onAreaChanged: (Int) -> Unit,
) {
    // Runs on first composition and again whenever the area position changes; a new value cancels
    // a run still in progress.
    LaunchedEffect(areaPosition.intValue) { onAreaChanged(areaPosition.intValue) }
    // collectAsState recomposes this view whenever the flow emits a new list.
    val times = serviceTimes.collectAsState().value
    val bookings = bookingItems.collectAsState().value
    // The plan view named as the chosen area, else the plan view at the area's position.
    val tables = (areas.values.elementAtOrNull(areaPosition.intValue)?.let { tablePlanModelForArea[it] }
        ?: tablePlanModelForArea.values.elementAtOrNull(areaPosition.intValue))?.values?.toList() ?: planTables
    // An index outside the list gives a null slot, and -99L is then passed in place of the epoch
    // minutes.
    val slot = times.getOrNull(currentIndex.intValue)
    // The line and status colours the tables are drawn in (the order setTableColours takes)
    val colours = listOf(R.color.default_table, R.color.fully_seated, R.color.due, R.color.late, R.color.closed,
        R.color.drag_and_drop, R.color.starter, R.color.waiting_in_bar, R.color.partially_seated, R.color.drinks, R.color.main,
        R.color.dessert, R.color.bill, R.color.bill_paid, R.color.cleaning, R.color.over_run, R.color.selectable_table,
        R.color.booking_dotted_line, R.color.selected_dotted_line).map { colorResource(it).toArgb() }
    // Each table's booking and colour at the chosen time (in epoch minutes)
    remember(tables, slot, bookings) {
        // The values are passed by position, so this[0] to this[18] must stay in the list order
        // above. A change in colours alone does not rerun the block, because only tables, slot and
        // bookings are keys.
        tables.forEach { with(colours) { it.setTableColours(this[0], this[1], this[2], this[3], this[4], this[5], this[6], this[7], this[8],
            this[9], this[10], this[11], this[12], this[13], this[14], this[15], this[16], this[17], this[18]) } }
        // Milliseconds divided by 60000 give epoch minutes; for example, 90,000,000 ms becomes
        // 1500.
        tables.forEach { it.checkAndSetupBookingInfo(slot?.let { s -> s.time.time / 60000 } ?: -99L, times) }
    }

    // Handed to TablePlanDragCoroutine so it can launch its work outside the gesture loop.
    val scope = rememberCoroutineScope()
    // The pan offset in pixels. Drawing translates by it, and tableAt subtracts it.
    val animX = remember { Animatable(0f) }
    val animY = remember { Animatable(0f) }
    // Both stay 0 until onSizeChanged first reports, and a 0 height keeps tableScale from being
    // recomputed.
    val containerWidth = remember { mutableIntStateOf(0) }
    val containerHeight = remember { mutableIntStateOf(0) }
    // The plan fits the view at zoom 1: tableScale turns plan units into pixels, planWidth and
    // planHeight are the plan's pixel size at that scale.
    val planWidth = remember { mutableFloatStateOf(0f) }
    val planHeight = remember { mutableFloatStateOf(0f) }
    // The plan's extent in plan units, taken from the table edge furthest out; a table at x 40
    // with width 10 gives 50. With no tables both are 0, and the fit below is skipped.
    val unitsWide = tables.maxOfOrNull { it.x + it.width } ?: 0f
    val unitsHigh = tables.maxOfOrNull { it.y + it.height } ?: 0f
    // The smaller of the two ratios fits both directions. For a 1200 x 800 container, an
    // adjustment of 200 and a plan 50 units wide by 20 high, the ratios are min(20, 40) = 20.
    if (unitsWide > 0f && unitsHigh > 0f && containerHeight.intValue > 0) {
        tableScale.floatValue = minOf(
            (containerWidth.intValue - panWidthAdjustment.value) / unitsWide, containerHeight.intValue / unitsHigh
        )
    }
    // At scale 20, a 50 x 20 unit plan measures 1000 x 400 px. The drag coroutine receives both
    // values.
    planWidth.floatValue = unitsWide * tableScale.floatValue
    planHeight.floatValue = unitsHigh * tableScale.floatValue
    // Remembered across recompositions and read and written by TablePlanDragCoroutine; this
    // function itself only resets isViewMoving.
    val pinchScale = remember { mutableFloatStateOf(1f) }
    val dragFlag = remember { mutableStateOf(false) }
    val selectedItem = remember { mutableStateOf<Booking?>(null) }
    val boxPosition = remember { mutableStateOf(PointF()) }
    val isViewMoving = remember { mutableStateOf(false) }
    val itemDragOffset = remember { mutableStateOf(PointF()) }
    val itemDragOffsetY = remember { mutableFloatStateOf(0f) }
    val isFinishingDrag = remember { mutableStateOf(false) }
    val didNotMove = remember { mutableStateOf(false) }

    // Inverts the drawing transform. With pan (20, 20), zoom 1 and scale 20, the point (520, 220)
    // maps to (25, 10) units. Edges count as inside. lastOrNull picks the table drawn last, which
    // is the one on top.
    fun tableAt(point: Offset): TablePlanTable? {
        // Before the first fit the scale is 0, and the divisions below would not give plan units.
        if (tableScale.floatValue <= 0f) return null
        val x = (point.x - animX.value) / (zoom.floatValue * tableScale.floatValue)
        val y = (point.y - animY.value) / (zoom.floatValue * tableScale.floatValue)
        return tables.lastOrNull { x >= it.x && x <= it.x + it.width && y >= it.y && y <= it.y + it.height }
    }

    Canvas(
        modifier
            .fillMaxWidth() // the caller gives the height only
            .onSizeChanged { containerWidth.intValue = it.width; containerHeight.intValue = it.height }
            .pointerInput(Unit) {
                // The Unit key keeps recomposition from restarting this loop; it works only
                // through the state objects it was handed.
                awaitPointerEventScope {
                    while (true) {
                        // Fresh PointF and FloatRef scratch objects are passed on each call, so
                        // nothing held in them carries over from the previous call.
                        TablePlanDragCoroutine(
                            dragFlag, selectedItem, PointF(), PointF(), animX, animY, scope, FloatRef(), FloatRef(),
                            zoom, FloatRef(), pinchScale, PointF(), panWidthAdjustment, planWidth, planHeight,
                            FloatRef(), FloatRef(), draggedTable, dragPoint, boxPosition, isViewMoving,
                            containerWidth, containerHeight, itemDragOffset, itemDragOffsetY, isFinishingDrag,
                            onMoveComplete, didNotMove
                        )
                        // Cleared each time the coroutine returns, before the next call.
                        isViewMoving.value = false
                    }
                }
            }
            .pointerInput(tables, bookings) {
                // Keyed on tables and bookings so the detector restarts with the current lists;
                // tableAt and the booking lookup read them.
                detectTapGestures(
                    onTap = { point ->
                        tableAt(point)?.let { table ->
                            // close-out mode: the table's close-outs to edit, else the table joins those to close
                            if (isCloseOutMode.value) {
                                // While the create close-out dialog is open, earlier selections
                                // are kept and the tapped table is added; otherwise the selection
                                // and the shown close-outs are reset to this table alone.
                                if (!isCreateTableCloseOutOpen.value) {
                                    closeOutsOfTable.clear(); selectedTablePlanItems.clear()
                                    closeOutsOfTable.addAll(closeOutList.filter { it.tableID == table.id })
                                }
                                // Keyed by table id, so tapping the same table twice keeps a
                                // single entry.
                                selectedTablePlanItems[table.id] = table
                                // A table number that is not an integer gives null.
                                selectedCloseOutTable.value = table.tableNumber.toIntOrNull()
                                // Leaves the tap handler, so close-out mode never opens or starts
                                // a booking.
                                return@let
                            }
                            // the booking as the day's list holds it (the table keeps a copy without the summary's details)
                            table.bookingItemRef?.let { ref -> onTableClick(bookings.firstOrNull { it.id == ref.id } ?: ref) } ?: onTableLongClick(table)
                        }
                    },
                    onLongPress = { point -> tableAt(point)?.let(onTableLongClick) }
                )
            }
    ) {
        // Skips drawing until the plan has been fitted; 2f / tableScale below also needs a
        // positive scale.
        if (tableScale.floatValue <= 0f) return@Canvas
        // Translating first and then scaling about the origin puts plan point p at pan + p × zoom
        // × tableScale, which is the transform tableAt inverts.
        translate(animX.value, animY.value) {
            scale(zoom.floatValue * tableScale.floatValue, Offset.Zero) {
                tables.forEach { table ->
                    val rect = Rect(table.x, table.y, table.x + table.width, table.y + table.height)
                    // boxColour takes priority when set; otherwise the table's colour is used.
                    drawRect(Color(table.boxColour ?: table.color), rect.topLeft, rect.size)
                    // Dividing by tableScale cancels the fit scale but not zoom, so the outline is
                    // 2 px at zoom 1 and 4 px at zoom 2.
                    drawRect(Color(table.defaultLineColor), rect.topLeft, rect.size, style = Stroke(2f / tableScale.floatValue))
                    // Gets the same 1 / tableScale factor, so the number's size follows zoom but
                    // not the plan's fit scale.
                    drawTableNumberBelowRect(table.tableNumber, null, rect, 1f / tableScale.floatValue, 1f)
                }
            }
        }
    }
}
