/*
 * Returns a draw block that paints a horizontally laid out strip of time slots, a two-band header
 * and a current-time pill on a Compose canvas, reading every state value afresh on each call. The
 * first pass walks the slots under the offset translation and matrixState. It draws labels,
 * booking counts or open and closed icons, grid lines and selection fills, while working out the
 * current-time x position into highlightYState and, during scrolling, animating offsetAnimatable.
 * The second pass draws the header untransformed. The third pass draws the pill from
 * highlightYState and timeTextState, so it relies on the first pass having written them in the
 * same call.
 */
package ui.composables

import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Typeface
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Matrix
import androidx.compose.ui.graphics.Paint as ComposePaint
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.translate
import androidx.compose.ui.graphics.drawscope.withTransform
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.booking.model.CloseOut2
import app.booking.model.GridSortedServiceTime
import app.date.DateUtils
import app.date.hourOfDay
import app.date.minuteOfHour
import app.date.toWeekdayDayMonth
import app.model.status.MealStatus
import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics
import com.renvirel.resdiaryplus.models.gridview.GridViewStateModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import java.util.Calendar

/**
 * Builds the draw block of the grid view time bar: the time slots with their booking counts,
 * the header with the selected date and the booking and cover totals, and the current-time marker.
 */
internal fun GridViewDrawLambda(
    textMeasurer: TextMeasurer,
    offsetDp: Float,
    matrixState: MutableState<Matrix>,
    calendarState: MutableState<Calendar>,
    slotCountState: MutableFloatState,
    slotHeight: Float,
    bottomPaddingLive: StateFlow<Int>,
    minuteList: SnapshotStateList<GridSortedServiceTime>,
    highlightYState: MutableFloatState,
    countsLive: StateFlow<Map<Int, Map<Int, Int>>>,
    selectedDateState: MutableState<Calendar>,
    model: GridViewStateModel,
    showPainterState: MutableState<Boolean>,
    scrollingState: MutableState<Boolean>,
    scrollLimits: Pair<Float, Float>,
    verticalScaleState: MutableFloatState,
    scrollYState: MutableFloatState,
    scrollXState: MutableFloatState,
    scope: CoroutineScope,
    timeTextState: MutableState<String>,
    labelSizeSp: TextUnit,
    basisState: MutableState<Matrix>,
    itemBookingState: MutableState<GridBookingRect?>,
    dragBookingState: MutableState<GridBookingRect?>,
    dragColumnState: MutableIntState,
    selectedTables: SnapshotStateMap<Int, CloseOut2>,
    scrollOffsetState: MutableIntState,
    previousOffsetState: MutableFloatState,
    velocityState: MutableFloatState,
    offsetAnimatable: Animatable<Float, AnimationVector1D>,
    headerSize: Pair<Dp, Dp>,
    headerTextSize: TextUnit,
    bookingCountLive: StateFlow<String>,
    coverCountLive: StateFlow<String>
): (DrawScope) -> Unit = { drawScope: DrawScope ->
    with(drawScope) {
        textMeasurer.measure(
            text = "1",
            style = TextStyle(
                color = Color.White,
                fontSize = 12.sp
            )
        )
        // offsetDp is converted with the draw scope's density; the slot pass and the pill pass
        // both shift right by this amount, and the header does not.
        val offsetPx = offsetDp.dp.toPx()

        // Slot geometry below is in content units: slot i spans x from i * slotHeight to (i + 1) *
        // slotHeight, the label band lies in y 0 to slotHeight and the count cell in y slotHeight
        // to 2 * slotHeight, and this transform maps them to the screen.
        drawScope.withTransform({
            translate(left = offsetPx)
            transform(matrixState.value)
        }) {
            // calendarState is reset to the current clock on every draw, and both marker checks
            // compare it with selectedDateState, so the line and the pill only appear when the
            // selected date is today.
            calendarState.value = Calendar.getInstance()
            val time = calendarState.value.time
            val minuteCount = time.minuteOfHour()
            val hourCount = time.hourOfDay()
            var highlightSet = false
            for (i in 0 until slotCountState.floatValue.toInt()) {
                // Hours are not padded but minutes are, so 9:05 gives "9:05" and 14:30 gives
                // "14:30"; the string depends only on the clock read above and is drawn in the
                // pill pass.
                timeTextState.value =
                    "$hourCount:${when {
                        minuteCount < 10 -> "0$minuteCount"
                        else -> "$minuteCount"
                    }
                    }"
                val startPoint = i * slotHeight
                // endPoint is the screen-space x of the slot's right edge under matrixState,
                // without offsetPx; it drives both the visibility test and the loop exit below.
                val endPoint = matrixState.value.map(
                    Offset(
                        startPoint + slotHeight,
                        0f
                    )
                ).x

                // Default label paint for this slot; it is replaced by a larger bold monospace
                // paint when the slot starts an hour.
                var labelPaint = ComposePaint().asFrameworkPaint().apply {
                    isAntiAlias = true
                    textSize = labelSizeSp.toPx()
                    color = Color.White.toArgb()
                }
                measureTextBounds("0", labelPaint)
                var digitSize = measureTextBounds("0", labelPaint)
                // barCountSize is the baseline y of the slot label: three digit heights by
                // default, which holds when minuteList has no entry for this slot, and it is
                // overwritten below for hour and minute labels.
                var barCountSize =
                    digitSize.height().toFloat() + digitSize.height().toFloat() * 2

                val required = bottomPaddingLive.value.toFloat()
                // limit leaves room for the bottom padding published by bottomPaddingLive.
                val limit = drawScope.size.height - required

                // Only slots whose mapped right edge lies between 0 and limit plus two slot widths
                // are drawn; with a height of 800, padding 100 and slotHeight 50, limit is 700 and
                // slots ending between 0 and 800 are painted.
                if (endPoint < limit + slotHeight * 2 && endPoint > 0f) {
                    var hourCountText = "0"

                    var bookingCount = 0
                    // Labels, counts and the marker position come from minuteList by index, so
                    // slots past its end draw with the "0" label and a count of 0.
                    if (minuteList.isNotEmpty() && i < minuteList.size) {
                        val minuteNumber = minuteList[i].minute
                        val minuteNumberAlt = minuteList[i].minute
                        val hourNumber = minuteList[i].hour
                        val hourNumberAlt = minuteList[i].hour

                        // This can only hold when the last slot's hour and minute do not exceed
                        // the first slot's, as when slots run past midnight. A time in that range
                        // pins the marker at 4.5dp. This check runs before the per-slot match
                        // below.
                        if (hourCount >= minuteList.last().hour &&
                            hourCount <= minuteList.first().hour &&
                            minuteCount >= minuteList.last().minute && minuteCount <= minuteList.first().minute
                        ) {
                            highlightYState.floatValue = 4.5f.dp.toPx()
                        } else if (hourCount.toInt() == hourNumberAlt) {
                            // Within the current hour, an exact minute match puts the marker at
                            // the slot's left edge, and a later minute places it proportionally
                            // inside the slot, or at 0 on the last slot. An earlier minute leaves
                            // the value alone, and since later slots overwrite earlier ones, the
                            // last slot of the hour whose minute does not exceed the current one
                            // decides it.
                            when {
                                minuteCount.toInt() == minuteNumberAlt -> {
                                    highlightYState.floatValue = startPoint
                                }

                                minuteCount > minuteNumberAlt -> {
                                    if (i == minuteList.size - 1) {
                                        highlightYState.floatValue = 0f
                                    } else {
                                        // For slotHeight 60, an interval of 15, a slot minute of
                                        // 30 and a current minute of 37, point is 4 units per
                                        // minute and the marker lands at startPoint + 28.
                                        val point =
                                            slotHeight.div(minuteList[i].interval)
                                        val subPoint =
                                            (minuteCount - minuteList[i].minute) * point
                                        highlightYState.floatValue = subPoint + startPoint
                                    }
                                }
                            }
                        }
                        // countsLive maps hour to minute to booking count; a missing hour or
                        // minute yields 0.
                        bookingCount =
                            countsLive.value[hourNumber]?.get(minuteNumber) ?: 0

                        measureTextBounds("$bookingCount", labelPaint)

                        // A slot on the hour shows a zero-padded hour in a bold monospace paint 4
                        // pixels larger, with its baseline at 1.5 digit heights, so hour 7 shows
                        // "07"; other slots show the bare minute with the default paint at two
                        // digit heights.
                        if (minuteNumberAlt == 0) {
                            hourCountText =
                                "${minuteList[i].hour}"
                            if (minuteList[i].hour < 10) {
                                hourCountText =
                                    "0${minuteList[i].hour}"
                            }
                            labelPaint = ComposePaint().asFrameworkPaint().apply {
                                isAntiAlias = true
                                textSize = labelSizeSp.toPx() + 4
                                color = Color.White.toArgb()
                                typeface = Typeface.create(Typeface.MONOSPACE, Typeface.BOLD)
                            }
                            digitSize = measureTextBounds(hourCountText, labelPaint)
                            barCountSize =
                                digitSize.height().toFloat() + digitSize.height() / 2f
                        } else {
                            hourCountText =
                                "$minuteNumberAlt"
                            digitSize = measureTextBounds(hourCountText, labelPaint)
                            barCountSize =
                                digitSize.height().toFloat() + digitSize.height().toFloat()
                        }
                    }

                    // The current-time line is drawn at most once per frame: the x mapped by
                    // basisState must be non-negative, highlightYState must not hold -1 and
                    // highlightSet must still be false; it spans the count cell from slotHeight to
                    // 2 * slotHeight.
                    if (basisState.value.map(
                            Offset(
                                highlightYState.floatValue,
                                37.5f.dp.toPx()
                            )
                        ).x >= 0f &&
                        highlightYState.floatValue != -1f && !highlightSet
                    ) {
                        val s = calendarState.value
                        if (DateUtils.isSameDay(s, selectedDateState.value)) {
                            highlightSet = true
                            // The !! throws if model.listOfColours is null or has no entry for the
                            // key, and the same holds for every colour and painter lookup in this
                            // block.
                            drawScope.drawLine(
                                color = model.listOfColours.value?.get(
                                    MealStatus.currentTimeIndicator
                                )!!,
                                start = Offset(highlightYState.floatValue, slotHeight),
                                end = Offset(
                                    highlightYState.floatValue,
                                    slotHeight * 2
                                ),
                                strokeWidth = 4.5f.dp.toPx()
                            )
                        }
                    }

                    val resizingItem = itemBookingState.value

                    // While a booking is being resized, every slot index within its bounds, both
                    // ends included, gets the selected-slot fill behind its count.
                    if (resizingItem != null) {
                        if (resizingItem.bounds.left <= i && resizingItem.bounds.right >= i) {
                            drawScope.drawRect(
                                color = model.listOfColours.value?.get(
                                    MealStatus.selectedSlot
                                )!!,
                                topLeft = Offset(startPoint, slotHeight),
                                size = Size(slotHeight, slotHeight)
                            )
                        }
                    }

                    val resizedItem = dragBookingState.value

                    // A dragged booking keeps its span but starts at dragColumnState; with bounds
                    // 3 to 5 and a drag column of 7, slots 7, 8 and 9 are filled.
                    if (resizedItem != null) {
                        val itemSpan =
                            resizedItem.bounds.right - resizedItem.bounds.left
                        if (i >= dragColumnState.intValue && i <= dragColumnState.intValue + itemSpan) {
                            drawScope.drawRect(
                                color = model.listOfColours.value?.get(
                                    MealStatus.selectedSlot
                                )!!,
                                topLeft = Offset(startPoint, slotHeight),
                                size = Size(slotHeight, slotHeight)
                            )
                        }
                    }

                    // The count cell shows either the booking count as text or, when
                    // showPainterState is true, a 15dp icon that is closed when selectedTables has
                    // an entry for this slot index and open otherwise.
                    if (!showPainterState.value) {
                        val countPaint = Paint().apply {
                            color = Color.White.toArgb()
                            textSize = 12.sp.toPx()
                        }
                        // The count is centred in the cell: x is the cell centre minus half the
                        // text width, and the baseline is 1.5 slot heights plus half the text
                        // height.
                        val countSize = measureTextBounds("$bookingCount", countPaint)
                        drawScope.drawContext.canvas.nativeCanvas.drawText(
                            "$bookingCount",
                            startPoint + slotHeight / 2 - countSize.width() / 2,
                            slotHeight + slotHeight / 2 + countSize.height() / 2,
                            countPaint
                        )
                    } else {
                        val imageWidth = 15.dp.toPx()
                        val imageHeight = 15.dp.toPx()
                        // left and top centre the icon in the count cell, and the translate lets
                        // the painter draw from the origin.
                        val left = startPoint + (slotHeight / 2) - imageWidth / 2
                        val top = slotHeight + (slotHeight / 2) - imageHeight / 2

                        drawScope.translate(left, top) {
                            if (selectedTables[i] != null) {
                                with(
                                    model.listOfGridViewPainters.value?.get(
                                        MealStatus.closedSlot
                                    )!!
                                ) {
                                    draw(Size(imageWidth, imageHeight))
                                }
                            } else {
                                with(
                                    model.listOfGridViewPainters.value?.get(
                                        MealStatus.openSlot
                                    )!!
                                ) {
                                    draw(Size(imageWidth, imageHeight))
                                }
                            }
                        }
                    }
                    // A tick in the lower half of the label band marks the slot's left edge, the
                    // label sits at that edge on the baseline chosen above, and the count cell
                    // gets a 1dp outline.
                    drawScope.drawLine(
                        color = model.listOfColours.value?.get(
                            MealStatus.gridLine
                        )!!,
                        strokeWidth = 1.dp.toPx(),
                        start = Offset(startPoint, slotHeight / 2),
                        end = Offset(startPoint, slotHeight)
                    )
                    drawScope.drawContext.canvas.nativeCanvas.drawText(
                        hourCountText,
                        startPoint,
                        barCountSize,
                        labelPaint
                    )
                    drawScope.drawRect(
                        color = model.listOfColours.value?.get(
                            MealStatus.gridLine
                        )!!,
                        topLeft = Offset(startPoint, slotHeight),
                        size = Size(slotHeight, slotHeight),
                        style = Stroke(width = 1.dp.toPx())
                    )
                }

                // while scrolling, update the scroll offsets and animate towards the new target
                if (scrollingState.value) {
                    // The target is a fifth of scrollOffsetState, using integer division, less the
                    // marker position. With a marker at 40, an offset of 500 gives 60 and is kept,
                    // 300 gives 20 and is set to 0 because it is below the marker, and 100 gives
                    // -20 and is kept. Only a negative scrollOffsetState / 5 makes a negative
                    // target exceed the marker, which jumps it to minus the slot count times
                    // scrollLimits.first.
                    var scrollTarget =
                        ((scrollOffsetState.intValue / 5) - highlightYState.floatValue)

                    if (scrollTarget < 0f) {
                        if ((scrollTarget * -1) > highlightYState.floatValue) {
                            scrollTarget =
                                ((slotCountState.floatValue * scrollLimits.first) * -1)
                        }
                    } else if (scrollTarget < highlightYState.floatValue) {
                        scrollTarget = 0f
                    }
                    // This runs inside the slot loop, so the comparison with previousOffsetState
                    // keeps the animation from being relaunched on each slot and each frame while
                    // the target is unchanged.
                    if (previousOffsetState.floatValue != scrollTarget) {
                        previousOffsetState.floatValue = scrollTarget
                        // scrollYState and scrollXState take the overshoot when width minus
                        // velocity times scale, or offset minus padding minus velocity times the
                        // scrolled span, is negative, and 0 otherwise, so both stay at or below
                        // zero.
                        if (drawScope.size.width - (velocityState.floatValue * verticalScaleState.floatValue) < 0f) {
                            scrollYState.floatValue =
                                drawScope.size.width - (velocityState.floatValue * verticalScaleState.floatValue)
                        } else {
                            scrollYState.floatValue = 0f
                        }

                        if (scrollOffsetState.intValue - bottomPaddingLive.value - (velocityState.floatValue * (slotCountState.floatValue * scrollLimits.first)) < 0f) {
                            scrollXState.floatValue =
                                scrollOffsetState.intValue - bottomPaddingLive.value - (velocityState.floatValue * (slotCountState.floatValue * scrollLimits.first))
                        } else {
                            scrollXState.floatValue = 0f
                        }

                        // The animation runs in the supplied scope, outside the draw call; an
                        // exception thrown while launching is recorded to Crashlytics instead of
                        // ending the draw.
                        try {
                            scope.launch {
                                offsetAnimatable.animateTo(scrollTarget)
                            }
                        } catch (e: Exception) {
                            Firebase.crashlytics.recordException(e)
                        }
                    }
                }

                // Slots are visited in order, so once one slot's mapped right edge passes the
                // canvas height the loop ends and no later slot is painted.
                if (endPoint > drawScope.size.height) {
                    break
                }
            }
        }

        // The header is drawn in plain canvas coordinates, so it stays fixed while the slots pan
        // and zoom; withTransform also restores the native canvas translations made inside it.
        drawScope.withTransform({}) {
            val rectHeight = headerSize.second.toPx()
            val rectFloor = rectHeight * 2
            // rect is the top band of the header; the background below is filled to twice its
            // height, covering the second band too.
            val rect = RectF(
                0f, 0f,
                headerSize.first.toPx(), rectHeight
            )
            // floor's top is twice rect.bottom and its bottom is rectHeight, so its bottom edge
            // sits on the line between the two bands.
            val floor = RectF(
                0f, rect.bottom * 2,
                headerSize.first.toPx(), rectHeight
            )

            val textPaintCommon = TextPaint()

            drawScope.drawRect(
                color = model.listOfColours.value?.get(
                    MealStatus.headerBackground
                )!!,
                topLeft = Offset(rect.left, rect.top),
                size = Size(rect.width(), rectFloor),
                style = Fill
            )

            val name =
                selectedDateState.value.time.toWeekdayDayMonth()
            textPaintCommon.textSize = headerTextSize.toPx()
            textPaintCommon.color = android.graphics.Color.parseColor("#FFAA55")

            // StaticLayout wraps the date to the header width and centres each line.
            val sl = StaticLayout.Builder.obtain(
                name, 0, name.length,
                textPaintCommon, rect.width().toInt()
            )
                .setAlignment(Layout.Alignment.ALIGN_CENTER)
                .build()
            // y centres the date layout in the top band, so a band of 100 and a layout of 40 give
            // 30; the translate is undone right after so the border and floor draw in header
            // coordinates.
            val y = rectHeight / 2 - sl.height / 2

            val canvas = drawScope.drawContext.canvas
            canvas.nativeCanvas.translate(0f, y)
            sl.draw(canvas.nativeCanvas)
            canvas.nativeCanvas.translate(0f, -y)

            drawScope.drawRect(
                color = model.listOfColours.value?.get(
                    MealStatus.headerBorder
                )!!,
                topLeft = Offset(rect.left, rect.top),
                size = Size(rect.width(), rect.height()),
                style = Stroke(width = 1.dp.toPx())
            )

            drawScope.drawRect(
                color = model.listOfColours.value?.get(
                    MealStatus.headerBackground
                )!!,
                topLeft = Offset(floor.left, floor.top),
                size = Size(floor.width(), floor.height()),
                style = Fill
            )

            drawScope.drawRect(
                color = model.listOfColours.value?.get(
                    MealStatus.headerBorder
                )!!,
                topLeft = Offset(floor.left, floor.top),
                size = Size(floor.width(), floor.height()),
                style = Stroke(width = 1.dp.toPx())
            )

            val dayTextPaint = ComposePaint().asFrameworkPaint()
            dayTextPaint.apply {
                isAntiAlias = true
                textSize = 10.sp.toPx()
                color = android.graphics.Color.WHITE
                val fp = Typeface.create(Typeface.SANS_SERIF, Typeface.NORMAL)
                typeface = fp
            }

            // bookingsText already holds both totals on two lines, and it is the text drawn into
            // the second band.
            val bookingsText =
                "${bookingCountLive.value} bookings\n${coverCountLive.value} covers"
            val coversText =
                "${coverCountLive.value} covers"

            textMeasurer.measure(
                text = AnnotatedString("$bookingsText\n$coversText"),
                style = TextStyle(fontSize = 8.sp),
                overflow = TextOverflow.Ellipsis,
                maxLines = 2
            )
            val tp = TextPaint()
            tp.textSize = headerTextSize.toPx()
            tp.color = android.graphics.Color.parseColor("#ffffff")

            // slp wraps to the header width with centred lines, and the translate to floor.left
            // and floor.bottom starts it at the top of the second band, since floor.bottom equals
            // rectHeight.
            val slp = StaticLayout.Builder.obtain(
                bookingsText, 0,
                bookingsText.length,
                tp, floor.width().toInt()
            )
                .setAlignment(Layout.Alignment.ALIGN_CENTER)
                .build()

            val floorCanvas = drawScope.drawContext.canvas
            floorCanvas.nativeCanvas.translate(floor.left, floor.bottom)
            slp.draw(floorCanvas.nativeCanvas)
        }

        // The pill takes only offsetPx here and finds its x by mapping highlightYState through
        // basisState, so its size stays fixed while the slot strip scales.
        drawScope.withTransform({
            translate(left = offsetPx)
        }) {
            val basisMetrics = basisState.value
            // The pill is one slot wide, spans y from two thirds of a slot to one full slot, and
            // is centred on the mapped marker x.
            val itemTop = slotHeight - slotHeight / 3
            val itemVisualStartPoint =
                basisMetrics.map(
                    Offset(
                        highlightYState.floatValue,
                        itemTop
                    )
                ).x
            val rectLeft = itemVisualStartPoint - slotHeight / 2
            val resizingRect = RectF(
                rectLeft, itemTop,
                rectLeft + slotHeight, slotHeight
            )

            // The pill is drawn only when the mapped x is at least 0 and below the canvas height
            // plus 100dp, highlightYState is not -1, and the selected date is today.
            if (itemVisualStartPoint < drawScope.size.height + 100.dp.toPx() &&
                itemVisualStartPoint >= 0 && highlightYState.floatValue != -1f
            ) {
                val s = calendarState.value
                if (DateUtils.isSameDay(s, selectedDateState.value)) {
                    drawScope.drawRoundRect(
                        color = model.listOfColours.value?.get(
                            MealStatus.currentTimeIndicator
                        )!!,
                        topLeft = Offset(resizingRect.left, resizingRect.top),
                        size = Size(resizingRect.width(), resizingRect.height()),
                        cornerRadius = CornerRadius(2.5f.dp.toPx()),
                        style = Fill
                    )

                    val textPaint = ComposePaint().asFrameworkPaint().apply {
                        isAntiAlias = true
                        textSize = 10.sp.toPx()
                        color = Color.White.toArgb()
                        typeface =
                            Typeface.create(Typeface.MONOSPACE, Typeface.BOLD)
                    }

                    val canvas = drawScope.drawContext.canvas
                    // The time text is centred in the pill using the bounds from
                    // measureTextBounds: x is the centre minus half the width, and the baseline is
                    // the centre plus half the height.
                    val nativeRect = measureTextBounds(timeTextState.value, textPaint)

                    canvas.nativeCanvas.drawText(
                        timeTextState.value,
                        resizingRect.centerX() - nativeRect.width() / 2,
                        resizingRect.centerY() + nativeRect.height() / 2,
                        textPaint
                    )
                }
            }
        }
    }
}
