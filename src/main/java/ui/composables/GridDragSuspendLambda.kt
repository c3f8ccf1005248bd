/*
 * Handles one touch gesture on the booking grid, from the first finger down until no pointer is
 * pressed, by reading pointer events in a loop. Two-finger events zoom around the fingers'
 * midpoint. One-finger moves either track a long-pressed booking and set edge-scroll steps, or pan
 * the grid within bounds. A lift after a long press turns the drop cell into a reallocation, then
 * calls onDrop or opens a dialog. All state is shared through the Compose state and Ref holders
 * passed in, and offsets are applied by launching snapTo calls on the two Animatables.
 */
package ui.composables

import android.graphics.PointF
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import app.model.booking.BookingReallocation
import com.renvirel.resdiaryplus.models.bookings.GridMoveBookingItem
import app.booking.model.GridSortedServiceTime
import java.util.Calendar
import java.util.LinkedHashSet
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import androidx.compose.ui.input.pointer.changedToDown
import androidx.compose.ui.input.pointer.changedToUp

/**
 * Pointer handling for the booking grid: pinch zoom, panning the grid,
 * moving a picked-up booking and dropping it on a new table and time.
 */
class GridDragSuspendLambda(
    val dragStartPoint: PointF,
    val startOffset: PointF,
    val offsetXAnim: Animatable<Float, AnimationVector1D>,
    val offsetYAnim: Animatable<Float, AnimationVector1D>,
    val scope: CoroutineScope,
    val distanceAtBeginning: Ref.FloatRef,
    val startScale: Ref.FloatRef,
    val pinchStartDistance: Ref.FloatRef,
    val gestureScale: MutableFloatState,
    val timeSlotCount: MutableFloatState,
    val tableRowCount: MutableFloatState,
    val offsetRefX: Ref.FloatRef,
    val offsetRefY: Ref.FloatRef,
    val shouldAutoUpdate: MutableState<Boolean>,
    val tapPoint: MutableState<PointF>,
    val isBookingDragged: MutableState<Boolean>,
    val zoomRatio: MutableFloatState,
    val gridContentHeight: MutableFloatState,
    val minVerticalOffset: MutableFloatState,
    val panWidthAdjustment: StateFlow<Int>,
    val tableCellSizePx: Pair<Float, Float>,
    val minHorizontalOffset: MutableFloatState,
    val longPressedCell: MutableState<GridBookingRect?>,
    val edgeScrollStep: MutableState<PointF>,
    val pressPoint: MutableState<PointF>,
    val showPartySizeEditor: MutableState<Boolean>,
    val dragDistance: MutableFloatState,
    val isLongPressed: MutableState<Boolean>,
    val timeIndex: MutableIntState,
    val targetCell: MutableState<Pair<Float, Float>>,
    val serviceTimes: SnapshotStateList<GridSortedServiceTime>,
    val tables: SnapshotStateMap<Int, GridTableItem>,
    val tableIndex: MutableIntState,
    val showGridMoveBookingDialog: MutableState<Boolean>,
    val isUpdatingBooking: MutableState<Boolean>,
    val onDrop: () -> Unit,
    val reallocation: MutableState<BookingReallocation?>,
    val isBookingMoveStarted: MutableState<Boolean>
) {

    suspend operator fun AwaitPointerEventScope.invoke() {
        // Suspends until the first pointer goes down; every later event in this gesture is read by
        // the loop below.
        val down = awaitFirstDown()
        tapPoint.value = PointF(down.position.x, down.position.y)
        val downTime = System.currentTimeMillis()
        dragStartPoint.set(down.position.x, down.position.y)
        // Pan offsets are later computed from this offset plus finger travel since dragStartPoint,
        // so both must be captured at the same moment.
        startOffset.set(offsetXAnim.value, offsetYAnim.value)
        var lastPos = PointF(down.position.x, down.position.y)
        // Starting an animation on offsetXAnim to its own current value stops any animation
        // already running on it, so an ongoing X fling halts under the finger; offsetYAnim is not
        // stopped here.
        scope.launch {
            val owner = offsetXAnim
            owner.animateTo(owner.value)
        }

        // Branches are tried in order: exactly two pointers, then a one-finger move with no
        // booking drag, then a lift after a long press, and otherwise the timing check; the loop
        // ends once no pointer is pressed.
        do {
            val event = awaitPointerEvent()
            if (event.changes.size == 2) {
                // Second finger went down: remember the starting distance, zoom and focus point
                if (event.changes[1].changedToDown() && !isBookingDragged.value) {
                    lastPos = PointF(event.changes[0].position.x, event.changes[0].position.y)
                    val currPos = PointF(event.changes[1].position.x, event.changes[1].position.y)
                    // lastPos here is the first finger's current position. distanceAtBeginning and
                    // pinchStartDistance keep the starting finger distance, startScale the starting zoom.
                    distanceAtBeginning.element = distanceBetween(lastPos.x, currPos.x, lastPos.y, currPos.y)
                    startScale.element = zoomRatio.floatValue
                    pinchStartDistance.element = distanceAtBeginning.element
                    dragStartPoint.set((lastPos.x + currPos.x) / 2f, (lastPos.y + currPos.y) / 2f)
                    startOffset.set(offsetXAnim.value, offsetYAnim.value)
                }

                // Recomputed on every two-finger event, including the one where the second finger
                // went down.
                lastPos = PointF(event.changes[0].position.x, event.changes[0].position.y)
                val currPos = PointF(event.changes[1].position.x, event.changes[1].position.y)
                val distance = distanceBetween(lastPos.x, currPos.x, lastPos.y, currPos.y)
                val focusX = (lastPos.x + currPos.x) / 2f
                val focusY = (lastPos.y + currPos.y) / 2f
                // Zoom is kept between 1.0 and 1.5
                zoomRatio.floatValue = 1.5f.coerceAtMost(distance / pinchStartDistance.element * startScale.element)
                if (zoomRatio.floatValue < 1.0f) {
                    zoomRatio.floatValue = 1.0f
                }

                val oldZoom = Ref.BooleanRef()
                oldZoom.element = true
                if (gestureScale.floatValue < zoomRatio.floatValue) {
                    oldZoom.element = false
                }

                // gestureScale carries this event's zoom into the next event.
                gestureScale.floatValue = zoomRatio.floatValue
                // Content point that was under the starting midpoint, scaled by the zoom change so
                // it stays under the current midpoint. With dragStartPoint.x 500, startOffset.x
                // -100 and zoom going from 1.0 to 1.2, the target is 600, then 720, and with focus
                // 500 the offset becomes -220.
                val targetX = dragStartPoint.x - startOffset.x
                val targetY = dragStartPoint.y - startOffset.y
                val adjustedTargetX = targetX * (zoomRatio.floatValue / startScale.element)
                val adjustedTargetY = targetY * (zoomRatio.floatValue / startScale.element)
                // While zoom is at least 1 and the counts are not negative, both limits come out
                // as 0, so zoom can never push the offset above 0.
                val maxOffsetX = 0.0f.coerceAtLeast(timeSlotCount.floatValue - zoomRatio.floatValue * timeSlotCount.floatValue)
                val maxOffsetY = 0.0f.coerceAtLeast(tableRowCount.floatValue - zoomRatio.floatValue * tableRowCount.floatValue)
                offsetRefX.element = (focusX - adjustedTargetX).coerceAtMost(maxOffsetX)
                offsetRefY.element = (focusY - adjustedTargetY).coerceAtMost(maxOffsetY)
                // snapTo suspends, so it runs in a launched coroutine while this loop keeps
                // reading events; X is snapped before Y.
                scope.launch {
                    offsetXAnim.snapTo(offsetRefX.element)
                    offsetYAnim.snapTo(offsetRefY.element)
                }
            } else if (!event.changes[0].changedToUp() && !isBookingDragged.value) {
                shouldAutoUpdate.value = false
                // Move the picked-up booking, scrolling when it comes near an edge
                val movedCursor = longPressedCell.value?.let {
                    // edgeScrollStep holds an edge step of -20, 0 or +20 per axis. The right margin
                    // also leaves out the panWidthAdjustment strip.
                    if (event.changes[0].position.x < 100.0f) {
                        edgeScrollStep.value.x = -20.0f
                    } else if (event.changes[0].position.x > size.width - panWidthAdjustment.value - 100.0f) {
                        edgeScrollStep.value.x = 20.0f
                    } else {
                        edgeScrollStep.value.x = 0.0f
                    }
                    if (event.changes[0].position.y < 100.0f) {
                        edgeScrollStep.value.y = -20.0f
                    } else if (event.changes[0].position.y > size.height - 100.0f) {
                        edgeScrollStep.value.y = 20.0f
                    } else {
                        edgeScrollStep.value.y = 0.0f
                    }
                    // The long-pressed cell's startPoint follows the finger, so the dragged
                    // booking is drawn where the finger is.
                    pressPoint.value = PointF(event.changes[0].position.x, event.changes[0].position.y)
                    longPressedCell.value?.startPoint = PointF(pressPoint.value.x, pressPoint.value.y)
                }

                // No booking picked up: pan the grid within its bounds
                if (movedCursor == null) {
                    showPartySizeEditor.value = false
                    // Holds the finger's current y, not a difference from the start.
                    dragDistance.floatValue = event.changes[0].position.y
                    // With startOffset.x -100, dragStartPoint.x 400 and the finger at 350, the raw
                    // offset is -150 before clamping.
                    offsetRefX.element = startOffset.x + (event.changes[0].position.x - dragStartPoint.x)
                    offsetRefY.element = startOffset.y + (event.changes[0].position.y - dragStartPoint.y)
                    // The far edge of the content may not come inside the view. With width 1000,
                    // panWidthAdjustment 200 and content 1500 wide, the offset cannot go below -700.
                    offsetRefX.element = offsetRefX.element.coerceAtLeast(
                        size.width - panWidthAdjustment.value - zoomRatio.floatValue * (timeSlotCount.floatValue * tableCellSizePx.first)
                    )
                    offsetRefY.element = offsetRefY.element.coerceAtLeast(
                        size.height - zoomRatio.floatValue * gridContentHeight.floatValue
                    )
                    // Upper limits are 0 whenever zoom is at least 1, which keeps the grid's start
                    // edge from moving inside the view.
                    val maxOffsetX = 0.0f.coerceAtLeast(
                        timeSlotCount.floatValue * tableCellSizePx.first - zoomRatio.floatValue * (timeSlotCount.floatValue * tableCellSizePx.first)
                    )
                    val maxOffsetY = 0.0f.coerceAtLeast(gridContentHeight.floatValue - zoomRatio.floatValue * gridContentHeight.floatValue)
                    // Upper limits are applied after lower limits, so when content is smaller than
                    // the view and the two limits cross, the upper limit wins.
                    offsetRefX.element = offsetRefX.element.coerceAtMost(maxOffsetX)
                    offsetRefY.element = offsetRefY.element.coerceAtMost(maxOffsetY)
                    scope.launch {
                        offsetXAnim.snapTo(offsetRefX.element)
                        offsetYAnim.snapTo(offsetRefY.element)
                    }
                }
            } else if (isLongPressed.value) {
                // Drop the picked-up booking on the cell under it
                val validLocations: MutableSet<Float> = LinkedHashSet()
                val validRowLocations: MutableSet<Float> = LinkedHashSet()
                val cursor = longPressedCell.value
                if (cursor != null) {
                    // The loops below use inclusive ranges, so a width of 2 adds the offsets 0, 1
                    // and 2.
                    val bookingWidth = cursor.bounds.right.toInt() - cursor.bounds.left.toInt()
                    val bookingHeight = cursor.bounds.bottom.toInt() - cursor.bounds.top.toInt()
                    validLocations.add(timeIndex.intValue.toFloat())

                    for (i in 0..bookingWidth) {
                        validLocations.add(timeIndex.intValue.toFloat() + i)
                    }

                    for (i in 0..bookingHeight) {
                        validRowLocations.add(tableIndex.intValue.toFloat() + i)
                    }

                    // first() gives timeIndex and tableIndex as floats and is compared with
                    // targetCell (time first, row second); nothing is rebuilt when the drop cell
                    // equals targetCell or timeIndex is negative.
                    if ((validRowLocations.first() != targetCell.value.second
                                || validLocations.first() != targetCell.value.first)
                        && timeIndex.intValue >= 0
                    ) {
                        val time = serviceTimes[timeIndex.intValue]
                        // The new time starts from the current moment, takes hour and minute from
                        // the service slot and the year, month and day from the booking's
                        // visitDateTime, with seconds and milliseconds zeroed. A booking at 19:00
                        // dropped on a 20:30 slot becomes 20:30:00.000 on the same day.
                        val newDateTimeCalendar = Calendar.getInstance()
                        val tempCalendar = Calendar.getInstance()
                        tempCalendar.time = cursor.booking.visitDateTime
                        newDateTimeCalendar.set(Calendar.HOUR_OF_DAY, time.hour)
                        newDateTimeCalendar.set(Calendar.MINUTE, time.minute)
                        newDateTimeCalendar.set(Calendar.SECOND, 0)
                        newDateTimeCalendar.set(Calendar.MILLISECOND, 0)
                        newDateTimeCalendar.set(Calendar.YEAR, tempCalendar.get(Calendar.YEAR))
                        newDateTimeCalendar.set(Calendar.DAY_OF_MONTH, tempCalendar.get(Calendar.DAY_OF_MONTH))
                        newDateTimeCalendar.set(Calendar.MONTH, tempCalendar.get(Calendar.MONTH))
                        // When no table sits at tableIndex, reallocation keeps whatever value it
                        // held before.
                        val table = tables[tableIndex.intValue]
                        if (table != null) {
                            reallocation.value = GridMoveBookingItem(
                                table.tableItem.id,
                                cursor.booking,
                                newDateTimeCalendar
                            )
                        }

                        // Inside the check above at least one coordinate differs, so this branch
                        // is taken when exactly one of time or row changed and goes straight to
                        // onDrop with isUpdatingBooking set; when both changed, the dialog is
                        // shown instead.
                        if (validRowLocations.first() == targetCell.value.second
                            || validLocations.first() == targetCell.value.first
                        ) {
                            isUpdatingBooking.value = true
                            onDrop.invoke()
                        } else {
                            showGridMoveBookingDialog.value = true
                        }
                    }
                }

                // Runs after every lift that follows a long press, whether or not a move was
                // built, so the next gesture starts with no picked-up booking and no edge
                // scrolling.
                isLongPressed.value = false
                edgeScrollStep.value = PointF(0.0f, 0.0f)
                pressPoint.value = PointF(0.0f, 0.0f)
                isBookingMoveStarted.value = true
                longPressedCell.value = null
            } else {
                // Whether the gesture has lasted longer than 150 ms
                isBookingMoveStarted.value = System.currentTimeMillis() - downTime > 150L
            }
        } while (event.changes.any { it.pressed })
    }
}
