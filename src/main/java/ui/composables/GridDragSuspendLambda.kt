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
    val dragPoint: PointF,
    val touchPoint: PointF,
    val offsetXAnim: Animatable<Float, AnimationVector1D>,
    val offsetYAnim: Animatable<Float, AnimationVector1D>,
    val scope: CoroutineScope,
    val deltaX: Ref.FloatRef,
    val deltaY: Ref.FloatRef,
    val deltaZ: Ref.FloatRef,
    val startRatio: MutableFloatState,
    val zoomStart: MutableFloatState,
    val zoomEnd: MutableFloatState,
    val offsetRefX: Ref.FloatRef,
    val offsetRefY: Ref.FloatRef,
    val isDragging: MutableState<Boolean>,
    val currentPoint: MutableState<PointF>,
    val isLocked: MutableState<Boolean>,
    val zoomRatio: MutableFloatState,
    val scaleRatio: MutableFloatState,
    val maxRatio: MutableFloatState,
    val widthLive: StateFlow<Int>,
    val rangePair: Pair<Float, Float>,
    val rangeStart: MutableFloatState,
    val cursorState: MutableState<GridBookingRect?>,
    val cursorPoint: MutableState<PointF>,
    val offsetPoint: MutableState<PointF>,
    val draggingState: MutableState<Boolean>,
    val dropRatio: MutableFloatState,
    val selectedState: MutableState<Boolean>,
    val timeIndex: MutableIntState,
    val targetCell: MutableState<Pair<Float, Float>>,
    val serviceTimes: SnapshotStateList<GridSortedServiceTime>,
    val tables: SnapshotStateMap<Int, GridTableItem>,
    val tableIndex: MutableIntState,
    val flagA: MutableState<Boolean>,
    val flagB: MutableState<Boolean>,
    val onDrop: () -> Unit,
    val reallocation: MutableState<BookingReallocation?>,
    val flagC: MutableState<Boolean>
) {

    suspend operator fun AwaitPointerEventScope.invoke() {
        val down = awaitFirstDown()
        currentPoint.value = PointF(down.position.x, down.position.y)
        val downTime = System.currentTimeMillis()
        dragPoint.set(down.position.x, down.position.y)
        touchPoint.set(offsetXAnim.value, offsetYAnim.value)
        var lastPos = PointF(down.position.x, down.position.y)
        // Animating to the current value interrupts any animation still running on the horizontal
        // offset, so the grid stops where the finger lands.
        scope.launch {
            val owner = offsetXAnim
            owner.animateTo(owner.value)
        }

        do {
            val event = awaitPointerEvent()
            if (event.changes.size == 2) {
                // Second finger went down: remember the starting distance, zoom and focus point
                if (event.changes[1].changedToDown() && !isLocked.value) {
                    lastPos = PointF(event.changes[0].position.x, event.changes[0].position.y)
                    val currPos = PointF(event.changes[1].position.x, event.changes[1].position.y)
                    // lastPos here is the first finger's current position. deltaX and deltaZ keep
                    // the starting finger distance, and deltaY keeps the starting zoom.
                    deltaX.element = distanceBetween(lastPos.x, currPos.x, lastPos.y, currPos.y)
                    deltaY.element = zoomRatio.floatValue
                    deltaZ.element = deltaX.element
                    dragPoint.set((lastPos.x + currPos.x) / 2f, (lastPos.y + currPos.y) / 2f)
                    touchPoint.set(offsetXAnim.value, offsetYAnim.value)
                }

                lastPos = PointF(event.changes[0].position.x, event.changes[0].position.y)
                val currPos = PointF(event.changes[1].position.x, event.changes[1].position.y)
                val distance = distanceBetween(lastPos.x, currPos.x, lastPos.y, currPos.y)
                val focusX = (lastPos.x + currPos.x) / 2f
                val focusY = (lastPos.y + currPos.y) / 2f
                // Zoom is kept between 1.0 and 1.5
                zoomRatio.floatValue = 1.5f.coerceAtMost(distance / deltaZ.element * deltaY.element)
                if (zoomRatio.floatValue < 1.0f) {
                    zoomRatio.floatValue = 1.0f
                }

                val oldZoom = Ref.BooleanRef()
                oldZoom.element = true
                if (startRatio.floatValue < zoomRatio.floatValue) {
                    oldZoom.element = false
                }

                // startRatio carries this event's zoom into the next event.
                startRatio.floatValue = zoomRatio.floatValue
                // The content point under the first focus is scaled by the zoom change and placed
                // under the current focus. With focus 300, start offset 100 and zoom going from
                // 1.0 to 1.2: 200 becomes 240, so the offset is 300 - 240 = 60.
                val targetX = dragPoint.x - touchPoint.x
                val targetY = dragPoint.y - touchPoint.y
                val adjustedTargetX = targetX * (zoomRatio.floatValue / deltaY.element)
                val adjustedTargetY = targetY * (zoomRatio.floatValue / deltaY.element)
                // Zoom is never below 1, so these caps are 0 and the offset never goes positive.
                val maxOffsetX = 0.0f.coerceAtLeast(zoomStart.floatValue - zoomRatio.floatValue * zoomStart.floatValue)
                val maxOffsetY = 0.0f.coerceAtLeast(zoomEnd.floatValue - zoomRatio.floatValue * zoomEnd.floatValue)
                offsetRefX.element = (focusX - adjustedTargetX).coerceAtMost(maxOffsetX)
                offsetRefY.element = (focusY - adjustedTargetY).coerceAtMost(maxOffsetY)
                scope.launch {
                    offsetXAnim.snapTo(offsetRefX.element)
                    offsetYAnim.snapTo(offsetRefY.element)
                }
            } else if (!event.changes[0].changedToUp() && !isLocked.value) {
                isDragging.value = false
                // Move the picked-up booking, scrolling when it comes near an edge
                val movedCursor = cursorState.value?.let {
                    // cursorPoint holds an edge step of -20, 0 or +20 per axis. The right margin
                    // also leaves out the widthLive strip.
                    if (event.changes[0].position.x < 100.0f) {
                        cursorPoint.value.x = -20.0f
                    } else if (event.changes[0].position.x > size.width - widthLive.value - 100.0f) {
                        cursorPoint.value.x = 20.0f
                    } else {
                        cursorPoint.value.x = 0.0f
                    }
                    if (event.changes[0].position.y < 100.0f) {
                        cursorPoint.value.y = -20.0f
                    } else if (event.changes[0].position.y > size.height - 100.0f) {
                        cursorPoint.value.y = 20.0f
                    } else {
                        cursorPoint.value.y = 0.0f
                    }
                    offsetPoint.value = PointF(event.changes[0].position.x, event.changes[0].position.y)
                    cursorState.value?.startPoint = PointF(offsetPoint.value.x, offsetPoint.value.y)
                }

                // No booking picked up: pan the grid within its bounds
                if (movedCursor == null) {
                    draggingState.value = false
                    dropRatio.floatValue = event.changes[0].position.y
                    // The offset is the offset at touch-down plus the finger's travel. With a
                    // start offset of -50, touch-down at x 400 and the finger now at 300, the
                    // offset is -150.
                    offsetRefX.element = touchPoint.x + (event.changes[0].position.x - dragPoint.x)
                    offsetRefY.element = touchPoint.y + (event.changes[0].position.y - dragPoint.y)
                    // The far edge of the content may not come inside the view. With width 1000,
                    // widthLive 200 and content 1500 wide, the offset cannot go below -700.
                    offsetRefX.element = offsetRefX.element.coerceAtLeast(
                        size.width - widthLive.value - zoomRatio.floatValue * (zoomStart.floatValue * rangePair.first)
                    )
                    offsetRefY.element = offsetRefY.element.coerceAtLeast(
                        size.height - zoomRatio.floatValue * scaleRatio.floatValue
                    )
                    val maxOffsetX = 0.0f.coerceAtLeast(
                        zoomStart.floatValue * rangePair.first - zoomRatio.floatValue * (zoomStart.floatValue * rangePair.first)
                    )
                    val maxOffsetY = 0.0f.coerceAtLeast(scaleRatio.floatValue - zoomRatio.floatValue * scaleRatio.floatValue)
                    // The upper cap is applied after the lower bound. When the content is smaller
                    // than the view, the offset therefore ends at 0.
                    offsetRefX.element = offsetRefX.element.coerceAtMost(maxOffsetX)
                    offsetRefY.element = offsetRefY.element.coerceAtMost(maxOffsetY)
                    scope.launch {
                        offsetXAnim.snapTo(offsetRefX.element)
                        offsetYAnim.snapTo(offsetRefY.element)
                    }
                }
            } else if (selectedState.value) {
                // Drop the picked-up booking on the cell under it
                val validLocations: MutableSet<Float> = LinkedHashSet()
                val validRowLocations: MutableSet<Float> = LinkedHashSet()
                val cursor = cursorState.value
                if (cursor != null) {
                    val bookingWidth = cursor.bounds.right.toInt() - cursor.bounds.left.toInt()
                    val bookingHeight = cursor.bounds.bottom.toInt() - cursor.bounds.top.toInt()
                    validLocations.add(timeIndex.intValue.toFloat())

                    for (i in 0..bookingWidth) {
                        validLocations.add(timeIndex.intValue.toFloat() + i)
                    }

                    for (i in 0..bookingHeight) {
                        validRowLocations.add(tableIndex.intValue.toFloat() + i)
                    }

                    // targetCell holds the time in first and the row in second. A negative
                    // timeIndex skips the move entirely.
                    if ((validRowLocations.first() != targetCell.value.second
                                || validLocations.first() != targetCell.value.first)
                        && timeIndex.intValue >= 0
                    ) {
                        // timeIndex must be below serviceTimes.size here.
                        val time = serviceTimes[timeIndex.intValue]
                        // The booking keeps its own date and takes the hour and minute of the
                        // slot, with seconds and milliseconds cleared.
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
                        val table = tables[tableIndex.intValue]
                        // With no table at tableIndex, no reallocation is set, but the flags below
                        // are still raised.
                        if (table != null) {
                            reallocation.value = GridMoveBookingItem(
                                table.tableItem.id,
                                cursor.booking,
                                newDateTimeCalendar
                            )
                        }

                        if (validRowLocations.first() == targetCell.value.second
                            || validLocations.first() == targetCell.value.first
                        ) {
                            flagB.value = true
                            onDrop.invoke()
                        } else {
                            flagA.value = true
                        }
                    }
                }

                // The drag state resets on every release in this branch, whether or not a move was
                // recorded.
                selectedState.value = false
                cursorPoint.value = PointF(0.0f, 0.0f)
                offsetPoint.value = PointF(0.0f, 0.0f)
                flagC.value = true
                cursorState.value = null
            } else {
                // Whether the gesture has lasted longer than 150 ms
                flagC.value = System.currentTimeMillis() - downTime > 150L
            }
        } while (event.changes.any { it.pressed })
    }
}
