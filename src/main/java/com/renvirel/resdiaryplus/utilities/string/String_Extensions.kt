/*
 * Parses server date strings into a Date or "H:mm" text, and measures strings with a Paint to
 * centre them in a RectF.
 */
package com.renvirel.resdiaryplus.utilities.string

import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

fun String.convertJavascriptDateToString(): String {
    // Cuts the fraction to three digits, so ".1234567" becomes ".123"; SimpleDateFormat reads S as
    // milliseconds, so more digits would shift the time.
    val javascriptDate = replace("T", " ").replace(Regex("(\\.\\d{3})\\d+"), "\$1")
    val localFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSSSSS", Locale.UK)
    val date = localFormat.parse(javascriptDate)
    val cal = Calendar.getInstance()
    cal.time = date

    val mins = cal[Calendar.MINUTE]
    var minString = mins.toString()
    // The minute is padded but the hour is not, giving "9:05".
    if (mins < 10)
        minString = "0" + minString
    return cal[Calendar.HOUR_OF_DAY].toString() + ":" + minString
}

fun String.getTextSize(paint: Paint): Int {
    return paint.measureText(this).toInt()
}

fun String.getTextHeight(paint: Paint): Float {
    val bounds = Rect()
    paint.getTextBounds(this, 0, this.length, bounds);
    return bounds.height().toFloat()
}

fun String.getStartPointForText(textPaint: Paint, rect: RectF): Float {
    // Both the width and the halving are truncated to integers, so the start can sit up to a pixel
    // left of exact centre.
    val halfWidth = this.getTextSize(textPaint) / 2;
    return rect.centerX() - halfWidth;
}

fun String.getStartPointHeightForText(textPaint: Paint, rect: RectF): Float {
    val bounds = Rect();
    textPaint.getTextBounds(this, 0, this.length, bounds);
    val textHeight = bounds.height() / 2;
    // Simplifies to centerY plus half the text height, which puts the baseline below the centre so
    // the glyphs look vertically centred.
    return rect.bottom - ((rect.height() / 2) - textHeight);
}

fun String.convertJavascriptDateToDate(): Date {
    val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSSSSS", Locale.UK)
    return sdf.parse(replace(Regex("(\\.\\d{3})\\d+"), "\$1"))!!
}

fun String.convertDateStringToDate(): Date {
    val sdf = SimpleDateFormat("dd/MM/yyyy", Locale.UK)
    return sdf.parse(this)!!
}

fun String.convertStringTimeToDate(): Date {
    val sdf = SimpleDateFormat("HH:mm:ss", Locale.UK)
    return sdf.parse(this)!!
}
