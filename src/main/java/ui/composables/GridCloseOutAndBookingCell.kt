/*
 * Draws the booking-grid cells and builds time-slot close-outs for the restaurant booking grid.
 * createTimeSlotCloseOut turns two timeslots and the selected day into one close-out, then records
 * it in the backend list and in the grid's per-slot map. drawBookingCell paints one booking in two
 * parts: the party size on the left, and on the right the customer name and a row of status icons.
 * In the right part, icons are gathered into a list first, and the name width is worked out from
 * where the leftmost icon lands. Icons are drawn only after the name.
 */
package ui.composables

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.translate
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.drawText
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import app.booking.model.CloseOut2
import app.booking.model.Timeslot
import app.model.booking.Booking
import com.renvirel.resdiaryplus.models.braroTia.CreatedCloseOut
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.flow.MutableStateFlow

// Builds a close-out for a single time slot and registers it both for the backend and for the grid.
fun createTimeSlotCloseOut(
    startTime: Timeslot,
    endTime: Timeslot,
    user: String,
    currentSelectedDate: MutableState<Triple<Int, Int, Int>>,
    listOfBraroTiaToAddToBackend: SnapshotStateList<CloseOut2>,
    gridViewCloseOutReferencesForTimeSlot: SnapshotStateMap<Int, CloseOut2>,
    timeSlotIndex: Int
) {

    val newTimeSlotCloseOut = CreatedCloseOut()
    newTimeSlotCloseOut.closeOutType = "TimeSlotCloseOut"
    newTimeSlotCloseOut.areaId = null
    newTimeSlotCloseOut.serviceId = null
    newTimeSlotCloseOut.tableID = null

    val cal = Calendar.getInstance()
    val now = Calendar.getInstance()
    // now is set to a fixed calendar value with all time fields and milliseconds zeroed, so
    // createdOn never depends on when this function runs.
    now.set(1, 1, 1, 0, 0, 0)
    now[Calendar.MILLISECOND] = 0

    // The selected date is read as Triple(day, month, year) and passed straight to Calendar, so
    // the month must be 0-based. For example, Triple(5, 0, y) gives 5 January of year y at
    // 00:00:00.000.
    cal.set(currentSelectedDate.value.third, currentSelectedDate.value.second, currentSelectedDate.value.first, 0, 0, 0)
    cal[Calendar.MILLISECOND] = 0
    newTimeSlotCloseOut.closeOutDate = cal.time

    newTimeSlotCloseOut.createdByUserName = user
    newTimeSlotCloseOut.createdOn = now.time

    val timeWithNextDay = Calendar.getInstance()
    timeWithNextDay.time = startTime.time
    // Slots flagged actualCalendarNextDay belong to the following calendar day. Calendar is
    // lenient by default, so day 31 plus one rolls over to the 1st of the next month.
    if (startTime.actualCalendarNextDay) {
        timeWithNextDay[Calendar.DAY_OF_MONTH] = timeWithNextDay[Calendar.DAY_OF_MONTH] + 1
    }
    timeWithNextDay[Calendar.MONTH] = timeWithNextDay[Calendar.MONTH]
    timeWithNextDay[Calendar.YEAR] = timeWithNextDay[Calendar.YEAR]

    // Only the minutes are padded, and the text ends with a period. For example, 9:05 becomes
    // "9:05." and 19:30 becomes "19:30.".
    val mins = timeWithNextDay[Calendar.MINUTE]
    var mins1 = mins.toString()
    if (mins < 10) {
        mins1 = "0" + mins1
    }
    val displayTime = timeWithNextDay[Calendar.HOUR_OF_DAY].toString() + ":" + mins1 + "."

    newTimeSlotCloseOut.startDateTime = timeWithNextDay.time
    newTimeSlotCloseOut.name = "Closed at $displayTime"

    // The same Calendar is reused for the end slot, so startDateTime must be read before this line
    // overwrites its time.
    timeWithNextDay.time = endTime.time
    if (endTime.actualCalendarNextDay) {
        timeWithNextDay[Calendar.DAY_OF_MONTH] = timeWithNextDay[Calendar.DAY_OF_MONTH] + 1
    }
    timeWithNextDay[Calendar.MONTH] = timeWithNextDay[Calendar.MONTH]
    timeWithNextDay[Calendar.YEAR] = timeWithNextDay[Calendar.YEAR]


    newTimeSlotCloseOut.endDateTime = timeWithNextDay.time

    newTimeSlotCloseOut.colour = "#FF0000"
    newTimeSlotCloseOut.description = "Closed at $displayTime"

    // The backend list always gains a new entry. The grid map keeps only one close-out per slot
    // index, so a second call for the same index replaces the map entry while both stay in the
    // list.
    listOfBraroTiaToAddToBackend.add(newTimeSlotCloseOut)

    gridViewCloseOutReferencesForTimeSlot[timeSlotIndex] = newTimeSlotCloseOut
}

private fun unwrapValue(state: MutableState<Booking>): Booking {
    return state.value
}

fun textOf(state: MutableState<String>): String {
    return state.value
}

// Draws one booking cell: the party size (or the linked-tables icon) on the left part, then the
// status-coloured right part with the customer name and the booking's status icons.
internal fun DrawScope.drawBookingCell(
    path: Path,
    bookingItem: GridBookingRect,
    left: Float,
    top: Float,
    width: Float,
    iconTopPos: Float,
    leftTextSize: Float,
    mainCellSize: Pair<Dp, Dp>,
    iconPadding: Float,
    iconSize: Size,
    linkImageIntrinsicSize: Size,
    linkIconSize: Size,
    height: Float,
    rightPath: Path,
    linkJoinTablesImagePainter: Painter,
    vipStarWhiteImagePainter: Painter,
    vipStarImagePainter: Painter,
    customerNameLeftPos: Float,
    customerNameTextSize: TextUnit,
    right: Float,
    promotionImagePainter: Painter,
    commentImagePainter: Painter,
    confirmedImagePainter: Painter,
    leaveTimeConfirmedImage: Painter,
    lockImagePainter: Painter,
    recentBookingPainter: Painter,
    paymentPaidImagePainter: Painter,
    paymentOutstandingImagePainter: Painter,
    creditCardSkippedImagePainter: Painter,
    creditCardTakenImagePainter: Painter,
    textMeasurer: TextMeasurer,
    recentBookingAlpha: Float,
    bookingCreateCheckCal: Calendar,
    currentDate: Date,
    mealStatusPainters: Map<String, Painter>,
    sortedServiceTimes: MutableStateFlow<List<Timeslot>>,
    internalColor: Color,
    onlineColour: Color,
    affiliateColor: Color,
    gridFullySeatedColor: Color,
    gridLightBlue: Color
) {
    var nameLeftPos: Float = customerNameLeftPos
    var color1: Color = gridLightBlue

    val booking = bookingItem
    // Only a first name exactly equal to "Walk-in" (case-sensitive) gets the fully-seated colour.
    // Any other booking takes its status colour string, which android.graphics.Color.parseColor
    // must accept (e.g. "#RRGGBB"), or it throws.
    val color2 = if ((booking.booking.customer?.firstName ?: "") == "Walk-in") gridFullySeatedColor else Color(
        android.graphics.Color.parseColor(
            booking.booking.getBookingStatusColour(sortedServiceTimes.value)
        )
    )

    val bookingType = booking.booking.bookingType

    // The booking type is matched case-insensitively with the root locale. Any unknown type falls
    // back to light blue, so the initial value of color1 is always replaced.
    color1 = when (bookingType.uppercase(Locale.ROOT)) {
        "ONLINE" -> onlineColour
        "INTERNAL" -> internalColor
        "AFFILIATE" -> affiliateColor
        else -> gridLightBlue
    }

    // The left part is filled first so the party size or link icon is painted on top of it.
    drawPath(path, color1)

    val bookingPartySize = booking.booking.partySize.toString()
    // A selected booking shows the joined-tables icon in place of the party size. The x position
    // left + w - w/2 is the centre of the main cell column, offset by half the icon's intrinsic
    // width.
    if (bookingItem.isSelected) {
        val xTranslation = left + mainCellSize.first.toPx() - mainCellSize.first.toPx() / 2 - linkImageIntrinsicSize.width / 2
        val yTranslation = top + height / 2 - linkImageIntrinsicSize.height / 2
        // The canvas is translated by hand and must be translated back by exactly the negated
        // amounts. Otherwise everything drawn afterwards would be shifted.
        drawContext.transform.translate(xTranslation, yTranslation)
        with(linkJoinTablesImagePainter) {
            draw(Size(linkIconSize.width, linkIconSize.height))
        }
        drawContext.transform.translate(-xTranslation, -yTranslation)
    } else {
        val paint1 = androidx.compose.ui.graphics.Paint().asFrameworkPaint().apply {
            isAntiAlias = true
            color = android.graphics.Color.BLACK
            textSize = leftTextSize
        }

        // The measured text bounds centre the number. Horizontally it is centred on the column
        // middle, and the baseline sits half the text height below the cell's vertical middle.
        val bounds1 = measureTextBounds(bookingPartySize, paint1)

        drawContext.canvas.nativeCanvas.drawText(
            bookingPartySize,
            left + mainCellSize.first.toPx() - mainCellSize.first.toPx() / 2 - bounds1.width() / 2,
            top + height / 2 + bounds1.height() / 2,
            paint1
        )
    }

    // The name and icons are drawn only when the right part has a positive width, so a zero-width
    // right path leaves just the left part.
    if (rightPath.getBounds().width > 0) {
        drawPath(rightPath, color2)
        val cd = booking.booking.customer

        // The VIP star needs a customer flagged VIP and a cell at least 20dp wider than the main
        // column.
        if (cd != null && width >= mainCellSize.first.toPx() + 20.dp.toPx() && cd.isVip) {
            val startPosition = left + mainCellSize.first.toPx() + 5.dp.toPx()
            // The white star marks a VIP booking still not arrived after its visit time has passed
            // currentDate. Every other VIP booking gets the normal star.
            if (booking.booking.arrivalStatus.uppercase(Locale.getDefault()) == "NOTARRIVED" && booking.booking.visitDateTime < currentDate) {
                translate(left = startPosition, top = iconTopPos) {
                    with(vipStarWhiteImagePainter) {
                        draw(Size(iconSize.width, iconSize.height))
                    }
                }
            } else {
                translate(left = startPosition, top = iconTopPos) {
                    with(vipStarImagePainter) {
                        draw(Size(iconSize.width, iconSize.height))
                    }
                }
            }
            // The name start moves right past the star plus a 5dp gap.
            nameLeftPos += iconSize.width + 5.dp.toPx()
        }

        // Every new icon is placed at this x, and every icon already in the list moves left by
        // iconPadding, so left-to-right order matches the order added. With three icons and
        // padding P, they sit at S-2P, S-P and S.
        var smallImageLeft = right + iconSize.width - 5.dp.toPx()

        val iconDrawList = mutableListOf<IconToDraw>()

        booking.booking.payments?.let { payments ->
            if (payments.isNotEmpty()) {
                // Payments are checked first, so the list is still empty here and this shift does
                // nothing.
                iconDrawList.forEach { iconToDraw ->
                    iconToDraw.leftPosition = iconToDraw.leftPosition - iconPadding
                }
                // The outstanding icon is used when any payment is outstanding with a positive
                // amount. Otherwise, including for zero-amount outstanding payments, the paid icon
                // is shown.
                val paymentPainter =
                    if (payments.any { payment -> payment.isOutstandingAmount && payment.amount > 0.0 }) paymentOutstandingImagePainter else paymentPaidImagePainter
                iconDrawList += IconToDraw(paymentPainter, smallImageLeft)
            }
        }

        // Credit-card status is compared case-sensitively. Any value other than "Skipped" or
        // "Stored" adds no icon.
        if (booking.booking.creditCardStatus == "Skipped") {
            iconDrawList.forEach { iconToDraw ->
                iconToDraw.leftPosition = iconToDraw.leftPosition - iconPadding
            }
            iconDrawList += IconToDraw(creditCardSkippedImagePainter, smallImageLeft)
        } else if (booking.booking.creditCardStatus == "Stored") {
            iconDrawList.forEach { iconToDraw ->
                iconToDraw.leftPosition = iconToDraw.leftPosition - iconPadding
            }
            iconDrawList += IconToDraw(creditCardTakenImagePainter, smallImageLeft)
        }

        // A booking made within the last hour of the current time on the same day gets the recent-booking icon.
        run {
            val date1 = booking.booking.bookingDateTime
            // The shared calendar passed in by the caller is overwritten twice here. After the
            // call it holds the booking time.
            bookingCreateCheckCal.time = currentDate
            val nowHour = bookingCreateCheckCal.get(Calendar.HOUR_OF_DAY)
            val nowMin = bookingCreateCheckCal.get(Calendar.MINUTE)
            val nowDay = bookingCreateCheckCal.get(Calendar.DAY_OF_MONTH)
            val nowMonth = bookingCreateCheckCal.get(Calendar.MONTH)

            bookingCreateCheckCal.time = date1
            val date1Hour = bookingCreateCheckCal.get(Calendar.HOUR_OF_DAY)
            val date1Min = bookingCreateCheckCal.get(Calendar.MINUTE)
            val date1Day = bookingCreateCheckCal.get(Calendar.DAY_OF_MONTH)
            val date1Month = bookingCreateCheckCal.get(Calendar.MONTH)

            // diff is the absolute gap in minutes between the two times of day. For example, now
            // 14:30 and booked 14:00 give 30, which shows the icon, while a gap of 0 or of 60 or
            // more does not.
            var diff = (date1Hour * 60 + date1Min) - (nowHour * 60 + nowMin)
            if (diff < 0) {
                diff = (nowHour * 60 + nowMin) - (date1Hour * 60 + date1Min)
            }

            // Only day of month and month are compared, so a booking whose time-of-day gap is
            // small but which falls on another day shows no icon.
            if (1 <= diff && diff < 60 &&
                nowDay == date1Day &&
                nowMonth == date1Month
            ) {
                iconDrawList.forEach { iconToDraw ->
                    iconToDraw.leftPosition = iconToDraw.leftPosition - iconPadding
                }
                iconDrawList += IconToDraw(recentBookingPainter, smallImageLeft)
            }
        }

        if (booking.booking.isLockedToTable) {
            iconDrawList.forEach { iconToDraw ->
                iconToDraw.leftPosition = iconToDraw.leftPosition - iconPadding
            }
            iconDrawList += IconToDraw(lockImagePainter, smallImageLeft)
        }

        if (booking.booking.isReConfirmed) {
            iconDrawList.forEach { iconToDraw ->
                iconToDraw.leftPosition = iconToDraw.leftPosition - iconPadding
            }
            iconDrawList += IconToDraw(confirmedImagePainter, smallImageLeft)
        }

        if (booking.booking.isLeaveTimeConfirmed) {
            iconDrawList.forEach { iconToDraw ->
                iconToDraw.leftPosition = iconToDraw.leftPosition - iconPadding
            }
            iconDrawList += IconToDraw(leaveTimeConfirmedImage, smallImageLeft)
        }

        // A null comment counts as empty. Either booking or customer comments are enough to show
        // the comment icon.
        val customerComments = cd?.comments ?: ""
        val bookingComments = booking.booking.comments ?: ""
        if (bookingComments.count() > 0 || customerComments.count() > 0) {
            iconDrawList.forEach { iconToDraw ->
                iconToDraw.leftPosition = iconToDraw.leftPosition - iconPadding
            }
            iconDrawList += IconToDraw(commentImagePainter, smallImageLeft)
        }

        if (booking.booking.promotions.isNotEmpty()) {
            iconDrawList.forEach { iconToDraw ->
                iconToDraw.leftPosition = iconToDraw.leftPosition - iconPadding
            }
            iconDrawList += IconToDraw(promotionImagePainter, smallImageLeft)
        }

        // The name is built from title, first name and surname, each followed by a space if
        // present. Title "Mr" with first name "A" and no surname gives "Mr A ", and a booking
        // without any of these shows "Walk-In".
        val displayText = (
            (cd?.title?.let { "$it " } ?: "") +
                (cd?.firstName?.let { "$it " } ?: "") +
                (cd?.surname ?: "")
            ).ifEmpty {
            "Walk-In"
        }

        // The meal status is upper-cased with the default locale. Each known status adds its icon
        // last, so it lands rightmost. The map must hold every one of these keys, since !! throws
        // when one is missing. Unknown statuses add nothing.
        when (booking.booking.mealStatus.uppercase(Locale.getDefault())) {
            "APPETIZER" -> run {
                iconDrawList.forEach { iconToDraw ->
                    iconToDraw.leftPosition = iconToDraw.leftPosition - iconPadding
                }
                iconDrawList += IconToDraw(mealStatusPainters["APPETIZER"]!!, smallImageLeft)
            }

            "MAIN" -> run {
                iconDrawList.forEach { iconToDraw ->
                    iconToDraw.leftPosition = iconToDraw.leftPosition - iconPadding
                }
                iconDrawList += IconToDraw(mealStatusPainters["MAIN"]!!, smallImageLeft)
            }

            "DESSERT" -> run {
                iconDrawList.forEach { iconToDraw ->
                    iconToDraw.leftPosition = iconToDraw.leftPosition - iconPadding
                }
                iconDrawList += IconToDraw(mealStatusPainters["DESSERT"]!!, smallImageLeft)
            }

            "DRINK" -> run {
                iconDrawList.forEach { iconToDraw ->
                    iconToDraw.leftPosition = iconToDraw.leftPosition - iconPadding
                }
                iconDrawList += IconToDraw(mealStatusPainters["DRINK"]!!, smallImageLeft)
            }

            "CLEANING" -> run {
                iconDrawList.forEach { iconToDraw ->
                    iconToDraw.leftPosition = iconToDraw.leftPosition - iconPadding
                }
                iconDrawList += IconToDraw(mealStatusPainters["CLEANING"]!!, smallImageLeft)
            }

            "CHECK" -> run {
                iconDrawList.forEach { iconToDraw ->
                    iconToDraw.leftPosition = iconToDraw.leftPosition - iconPadding
                }
                iconDrawList += IconToDraw(mealStatusPainters["CHECK"]!!, smallImageLeft)
            }

            "SETTLEMENT" -> run {
                iconDrawList.forEach { iconToDraw ->
                    iconToDraw.leftPosition = iconToDraw.leftPosition - iconPadding
                }
                iconDrawList += IconToDraw(mealStatusPainters["SETTLEMENT"]!!, smallImageLeft)
            }

            "CLOSED" -> run {
                iconDrawList.forEach { iconToDraw ->
                    iconToDraw.leftPosition = iconToDraw.leftPosition - iconPadding
                }
                iconDrawList += IconToDraw(mealStatusPainters["CLOSED"]!!, smallImageLeft)
            }
        }

        // The name may use the space up to the leftmost icon, but never less than 20dp.
        val leftStartX = iconDrawList.minOfOrNull { it.leftPosition } ?: 0
        // smallImageLeft is reused here as the name width. With the leftmost icon at 300px and the
        // name starting at 120px the width is 180px, and at 130px it would be 10px, raised to
        // 20dp. With no icons it keeps its initial value.
        if (leftStartX != 0) {
            smallImageLeft = 20.dp.toPx().coerceAtLeast(leftStartX.toFloat() - nameLeftPos)
        }

        val nameAnnotatedString =
            AnnotatedString(displayText)
        // The name is laid out on one line at exactly that width, truncated to whole pixels, and
        // ends in an ellipsis when it does not fit.
        val nameLayoutResult =
            textMeasurer.measure(
                text = nameAnnotatedString,
                style = TextStyle(
                    fontSize = customerNameTextSize
                ),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                constraints = Constraints.fixedWidth(smallImageLeft.toInt())
            )

        // The name is centred vertically using its measured layout height.
        val nameTopLeft = Offset(nameLeftPos, top + height / 2 - nameLayoutResult.size.height / 2)

        drawText(nameLayoutResult, Color.Black, nameTopLeft)

        // An icon is drawn only if it starts more than 15dp right of the name start. Leftmost
        // icons have the smallest positions, so they are the first dropped in a narrow cell.
        iconDrawList.forEachIndexed { index, iconToDraw ->
            if (iconToDraw.leftPosition > 15.dp.toPx() + nameLeftPos) {
                translate(left = iconToDraw.leftPosition.toFloat(), top = iconTopPos) {
                    // Painters are matched by equality, so only the recent-booking painter is
                    // drawn with recentBookingAlpha. Every other icon is drawn fully opaque.
                    when (iconToDraw.drawable) {
                        recentBookingPainter -> {
                            with(iconToDraw.drawable) {
                                draw(Size(iconSize.width, iconSize.height), recentBookingAlpha)
                            }
                        }

                        else -> {
                            with(iconToDraw.drawable) {
                                draw(Size(iconSize.width, iconSize.height))
                            }
                        }
                    }
                }

                if (index == 0) {
                    smallImageLeft = iconToDraw.leftPosition.toFloat()
                }
            }
        }
    }
}
