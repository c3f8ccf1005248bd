package com.renvirel.resdiaryplus.utilities.view

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View

/** A snapshot of the view as laid out now (at least 1x1 so an unmeasured view still gives a bitmap). */
fun View.createBitmapFromView(): Bitmap {
    val bitmap = Bitmap.createBitmap(width.coerceAtLeast(1), height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
    draw(Canvas(bitmap))
    return bitmap
}
