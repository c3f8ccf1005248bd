/*
 * Draws the small marks laid over a table on a table-plan canvas, each placed relative to the
 * table's bounding rect. The marks are circles holding a capacity, party size or table number,
 * meal-status icons, customer names, table numbers and time-to-next-booking labels. All functions
 * except measureTextBounds are DrawScope extensions, and all except drawBitmap size their marks
 * from a base pixel value multiplied by ratio and scale. The rotated variants first turn a corner,
 * or the top-centre point, of the rect about its centre by rotation degrees; the normal variants
 * use the rect's unrotated edges. Circle labels are measured with a Compose TextMeasurer, while
 * plain labels use a framework Paint with measureTextBounds and are drawn on the native canvas at
 * a baseline. Two functions also write a matrix-mapped square into the table object's miniRect,
 * and the icon functions shift the canvas origin and shift it back before returning.
 */
package ui.composables

import android.graphics.Bitmap
import android.graphics.Paint
import android.graphics.RectF
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Matrix
import androidx.compose.ui.graphics.Paint as ComposePaint
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.graphics.vector.VectorPainter
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.drawText
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.sp
import app.booking.model.TablePlanTable
import kotlin.math.cos
import kotlin.math.sin

/**
 * Draws a filled, outlined cover circle showing tableCapacity at the bottom-left corner of rect,
 * after that corner is rotated by rotation degrees about the rect centre. Nothing here is faded by
 * an alpha. The label font is 10sp scaled by ratio·scale: converting 10sp to pixels, scaling and
 * converting back keeps only the factor. The label is centred by subtracting half the measured
 * layout size, and those halves of Int sizes use integer division.
 */
fun DrawScope.drawCoversOnBottomLeftCornerOnRotateTabled(
    rotation: Float,
    tableCapacity: Int,
    ratio: Float,
    scale: Float,
    rect: Rect,
    unbookedTableColour: Color,
    coverCircleOutlineColour: Color,
    textMeasurer: TextMeasurer,
) {
    val coverContainerCircleRadius = 15f
    // Radius in pixels is 15 times both factors; ratio 1.5 and scale 2 give 45.
    val radius = coverContainerCircleRadius * ratio * scale

    val circleRect = rect

    // Rotate the bottom-left corner around the centre of the rect
    val rotatedX = circleRect.center.x + ((circleRect.left - circleRect.center.x) * cos(
        Math.toRadians(rotation.toDouble())
    ) - (circleRect.bottom - circleRect.center.y) * sin(
        Math.toRadians(rotation.toDouble())
    ))
    // This is the standard 2D rotation of the corner offset (dx, dy) = (left − cx, bottom − cy):
    // x' = cx + dx·cos − dy·sin and y' = cy + dx·sin + dy·cos. With rect 0,0,100,60 (centre 50,30)
    // and rotation 90, corner (0,60) maps to (20,−20). Because y points down, a positive angle
    // turns clockwise on screen.
    val rotatedY = circleRect.center.y + ((circleRect.left - circleRect.center.x) * sin(
        Math.toRadians(rotation.toDouble())
    ) + (circleRect.bottom - circleRect.center.y) * cos(
        Math.toRadians(rotation.toDouble())
    ))


    // The centre is lifted half a radius above the rotated corner so the circle straddles it. The
    // lift is always straight up on screen, whatever the rotation.
    val coverCircleCentre = Offset(
        x = rotatedX.toFloat(),
        y = rotatedY.toFloat() - radius / 2
    )


    // Fill comes before the 2px stroke so the outline is painted over the fill's edge and stays
    // visible.
    drawCircle(
        color = unbookedTableColour,
        radius = radius,
        center = coverCircleCentre,
        style = Fill
    )
    drawCircle(
        color = coverCircleOutlineColour,
        radius = radius,
        center = coverCircleCentre,
        style = Stroke(2f)
    )

    // Measure the text
    val textLayoutResult = textMeasurer.measure(
        text = AnnotatedString(tableCapacity.toString()),
        style = TextStyle(fontSize = (10.sp.toPx() * ratio * scale).toSp()),
        overflow = TextOverflow.Ellipsis,
        maxLines = 1
    )

    // Calculate the text position
    val textPosition = Offset(
        coverCircleCentre.x - textLayoutResult.size.width / 2,
        coverCircleCentre.y - textLayoutResult.size.height / 2
    )

    // Draw the text
    drawText(
        textLayoutResult = textLayoutResult,
        color = Color.White,
        topLeft = textPosition
    )
}

/**
 * Works like the bottom-left variant but anchors on the rotated bottom-right corner. Here rotation
 * comes before tableCapacity, so positional callers must pass the arguments in a different order.
 */
fun DrawScope.drawCoversOnBottomRightCornerOnRotateTabled(
    tableCapacity: Int,
    rotation: Float,
    ratio: Float,
    scale: Float,
    rect: Rect,
    unbookedTableColour: Color,
    coverCircleOutlineColour: Color,
    textMeasurer: TextMeasurer,
) {
    val coverContainerCircleRadius = 15f
    // Same 15px base as the other corner circles; ratio 1 and scale 1 give 15.
    val radius = coverContainerCircleRadius * ratio * scale

    val circleRect = rect

    // Rotate the bottom-right corner around the centre of the rect
    val rotatedX =
        circleRect.center.x + ((circleRect.right - circleRect.center.x) * Math.cos(
            Math.toRadians(rotation.toDouble())
        ) - (circleRect.bottom - circleRect.center.y) * Math.sin(
            Math.toRadians(rotation.toDouble())
        ))
    // The offset here is (right − cx, bottom − cy). With rect 0,0,100,60 and rotation 90, corner
    // (100,60) gives x = 50 − 30 = 20 and y = 30 + 50 = 80.
    val rotatedY =
        circleRect.center.y + ((circleRect.right - circleRect.center.x) * Math.sin(
            Math.toRadians(rotation.toDouble())
        ) + (circleRect.bottom - circleRect.center.y) * Math.cos(
            Math.toRadians(
                rotation.toDouble()
            )
        ))

    val coverCircleCentre = Offset(
        x = rotatedX.toFloat(),
        y = rotatedY.toFloat() - radius / 2
    )

    drawCircle(
        color = unbookedTableColour,
        radius = radius,
        center = coverCircleCentre,
        style = Fill
    )
    drawCircle(
        color = coverCircleOutlineColour,
        radius = radius,
        center = coverCircleCentre,
        style = Stroke(2f)
    )

    // Measure the text
    val textLayoutResult = textMeasurer.measure(
        text = AnnotatedString(tableCapacity.toString()),
        style = TextStyle(fontSize = (10.sp.toPx() * ratio * scale).toSp()),
        overflow = TextOverflow.Ellipsis,
        maxLines = 1
    )

    // Calculate the text position
    val textPosition = Offset(
        coverCircleCentre.x - textLayoutResult.size.width / 2,
        coverCircleCentre.y - textLayoutResult.size.height / 2
    )

    // Draw the text
    drawText(
        textLayoutResult = textLayoutResult,
        color = Color.White,
        topLeft = textPosition
    )
}


/**
 * Draws a status circle vertically centred on the left edge of rect and puts the meal painter
 * found under mealStatusConstant inside it. Both the circle and the icon use backgroundAlpha.
 */
fun DrawScope.drawDiagonalRectStatusCircle(
    rect: Rect,
    ratio: Float,
    scale: Float,
    mealStatusConstant: String?,
    tableCoverCircleColor: Color,
    coverCircleOutlineColour: Color,
    backgroundAlpha: Float,
    listOfMealDrawables: MutableMap<String, VectorPainter?>
) {


    val coverContainerCircleRadius = 15f
    val radius = coverContainerCircleRadius * ratio * scale

    // rect.center.x − width/2 is rect.left, so the centre is (left − radius/2, centre y); no
    // rotation is applied.
    val coverCircleCentre =
        Offset(rect.center.x - rect.width / 2 - radius / 2, rect.center.y)


    drawCircle(
        color = tableCoverCircleColor,
        radius = radius,
        center = coverCircleCentre,
        alpha = backgroundAlpha,
        style = Fill
    )

    drawCircle(
        color = coverCircleOutlineColour,
        radius = radius,
        center = coverCircleCentre,
        alpha = backgroundAlpha,
        style = Stroke(2f)
    )

    // Move the origin to where the meal status icon is drawn
    drawContext.transform.translate(
        left = coverCircleCentre.x - radius / 2,
        top = coverCircleCentre.y - radius / 2,
    )

    // The painter draws from the translated origin, so a radius×radius box whose top-left is the
    // centre minus radius/2 puts the icon in the middle of the circle, spanning half its diameter.
    // If the key has no entry, or maps to null, no icon is drawn, but the translation is still
    // undone below.
    val painter = listOfMealDrawables[mealStatusConstant]

    painter?.let {
        with(it) {
            draw(
                size = Size(radius, radius),
                alpha = backgroundAlpha
            )
        }
    }

    // This is the exact inverse of the earlier translate; without it, every later draw in this
    // DrawScope would be offset by the icon position. Any change to one of the two offsets must be
    // mirrored in the other.
    drawContext.transform.translate(
        left = -(coverCircleCentre.x - radius / 2),
        top = -(coverCircleCentre.y - radius / 2),
    )

}

/**
 * Wraps the framework bitmap as an ImageBitmap and draws it at the origin at its own pixel size,
 * with no ratio or scale applied.
 */
fun DrawScope.drawBitmap(bitmap: Bitmap) {
    drawImage(
        image = bitmap.asImageBitmap(),
        topLeft = Offset(0f, 0f),
        style = Fill
    )
}

/**
 * Draws a cover circle at the bottom-right of rect with capacity centred in it. The circles are
 * fully opaque; only the text uses backgroundAlpha. The font size is the radius in pixels
 * converted to sp, so the text height tracks the circle size.
 */
fun DrawScope.drawDragAndDropNormalCoverCircleAndText(
    rect: Rect,
    ratio: Float,
    tableCoverCircleColor: Color,
    coverCircleOutlineColour: Color,
    textMeasurer: TextMeasurer,
    capacity: Int,
    scale: Float,
    backgroundAlpha: Float
) {

    // The base radius is 16 here, not the 15 used by the status circles; ratio 1 and scale 1 give
    // 16px.
    val coverRadius = 16.0f * scale * ratio
    // The centre is inset from the bottom-right corner by half a radius on each axis, so much of
    // the circle lies outside rect. With right 100, bottom 60 and radius 16, the centre is (92,52)
    // and the circle spans x 76 to 108.
    val coverContainerCircleCentre =
        Offset(rect.right - coverRadius / 2, rect.bottom - coverRadius / 2)
    // Built around the same centre; only its centre is read below, and that equals
    // coverContainerCircleCentre.
    val coverCircleCentreRect =
        Rect(center = coverContainerCircleCentre, radius = coverRadius)


    drawCircle(
        color = tableCoverCircleColor,
        radius = coverRadius,
        center = coverContainerCircleCentre,
        style = Fill
    )
    drawCircle(
        color = coverCircleOutlineColour,
        radius = coverRadius,
        center = coverContainerCircleCentre,
        style = Stroke(2f)
    )

    // Measure the text
    val textLayoutResult = textMeasurer.measure(
        text = AnnotatedString(capacity.toString()),
        style = TextStyle(fontSize = coverRadius.toSp()),
        overflow = TextOverflow.Ellipsis,
        maxLines = 1
    )


    // Calculate the text position
    val textPosition = Offset(
        x = coverCircleCentreRect.center.x - textLayoutResult.size.width / 2,
        y = coverCircleCentreRect.center.y - textLayoutResult.size.height / 2
    )

    // Draw the text
    drawText(
        textLayoutResult = textLayoutResult,
        color = Color.White,
        topLeft = textPosition,
        alpha = backgroundAlpha
    )

}

/**
 * Draws a status circle inset half a radius from the bottom-left corner of rect, with the icon
 * keyed by mealStatusImageConstant inside it. Unlike drawNormalStatusCircle, it takes no alpha and
 * draws fully opaque.
 */
fun DrawScope.drawDragAndDropNormalStatusCircle(
    rect: Rect,
    ratio: Float,
    scale: Float,
    mealStatusImageConstant: String,
    tableCoverCircleColor: Color,
    coverCircleOutlineColour: Color,
    listOfMealDrawables: MutableMap<String, VectorPainter?>
) {


    val coverContainerCircleRadius = 15f
    val radius = coverContainerCircleRadius * ratio * scale

    // With left 0, bottom 60 and radius 15, the centre is (7.5, 52.5).
    val coverCircleCentre =
        Offset(rect.left + radius / 2, rect.bottom - radius / 2)


    drawCircle(
        color = tableCoverCircleColor,
        radius = radius,
        center = coverCircleCentre,
        style = Fill
    )

    drawCircle(
        color = coverCircleOutlineColour,
        radius = radius,
        center = coverCircleCentre,
        style = Stroke(2f)
    )

    // Move the origin to where the meal status icon is drawn
    drawContext.transform.translate(
        left = rect.left,
        top = rect.bottom - radius
    )

    // The origin is now (left, bottom − radius), which equals the circle centre minus radius/2 on
    // both axes, so the radius×radius icon is centred in the circle.
    val painter = listOfMealDrawables[mealStatusImageConstant]

    painter?.let {
        with(it) {
            draw(
                size = Size(radius, radius)
            )
        }
    }

    // Restores the origin; the two translations must stay equal and opposite.
    drawContext.transform.translate(
        left = -(rect.left),
        top = -(rect.bottom - radius),
    )

}

/**
 * Places a status circle with its meal icon at the top-left corner of rect, after rotating that
 * corner by rotation degrees about the rect centre and lifting it half a radius. Both the circle
 * and the icon are faded by backgroundAlpha.
 */
fun DrawScope.drawMealStateOnTopLeftCornerOnRotateTabled(
    rect: Rect,
    ratio: Float,
    scale: Float,
    tableCoverCircleColor: Color,
    coverCircleOutlineColour: Color,
    rotation: Float,
    mealStatusConstant: String,
    listOfMealDrawables: MutableMap<String, VectorPainter?>,
    backgroundAlpha: Float
) {


    val coverContainerCircleRadius = 15f
    val radius = coverContainerCircleRadius * ratio * scale

    // Rotate the top-left corner around the centre of the rect
    val rotatedX = rect.center.x + ((rect.left - rect.center.x) * cos(
        Math.toRadians(rotation.toDouble())
    ) - (rect.top - rect.center.y) * sin(
        Math.toRadians(rotation.toDouble())
    ))
    // Uses the offset (left − cx, top − cy). With rect 0,0,100,60 and rotation 90, corner (0,0)
    // maps to x = 50 + 30 = 80 and y = 30 − 50 = −20; at rotation 0 it stays at (0,0).
    val rotatedY = rect.center.y + ((rect.left - rect.center.x) * sin(
        Math.toRadians(rotation.toDouble())
    ) + (rect.top - rect.center.y) * cos(
        Math.toRadians(rotation.toDouble())
    ))

    val coverCircleCentre = Offset(
        x = rotatedX.toFloat(),
        y = rotatedY.toFloat() - radius / 2
    )


    drawCircle(
        color = tableCoverCircleColor,
        radius = radius,
        center = coverCircleCentre,
        alpha = backgroundAlpha,
        style = Fill
    )

    drawCircle(
        color = coverCircleOutlineColour,
        radius = radius,
        center = coverCircleCentre,
        alpha = backgroundAlpha,
        style = Stroke(2f)
    )

    // Move the origin to where the meal status icon is drawn
    drawContext.transform.translate(
        left = coverCircleCentre.x - radius / 2,
        top = coverCircleCentre.y - radius / 2,
    )

    // The icon lookup and the paired translations work as in drawDiagonalRectStatusCircle: the
    // icon sits centred in the circle, and the origin is restored afterwards even when no painter
    // is found.
    val painter = listOfMealDrawables[mealStatusConstant]

    painter?.let {
        with(it) {
            draw(
                size = Size(radius, radius),
                alpha = backgroundAlpha
            )
        }
    }

    // Undoes the translation above; both use the same expression and must change together.
    drawContext.transform.translate(
        left = -(coverCircleCentre.x - radius / 2),
        top = -(coverCircleCentre.y - radius / 2),
    )

}

/**
 * Top-right counterpart of the rotated top-left meal state. Here mealStatusConstant is nullable
 * and listOfMealDrawables comes earlier in the argument order. When the lookup returns no painter,
 * only the circle is drawn.
 */
fun DrawScope.drawMealStateOnTopRightCornerOnRotateTabled(
    rect: Rect,
    ratio: Float,
    scale: Float,
    listOfMealDrawables: MutableMap<String, VectorPainter?>,
    mealStatusConstant: String?,
    tableCoverCircleColor: Color,
    coverCircleOutlineColour: Color,
    rotation: Float,
    backgroundAlpha: Float
) {


    val coverContainerCircleRadius = 15f
    val radius = coverContainerCircleRadius * ratio * scale

    // Rotate the top-right corner around the centre of the rect
    val rotatedX = rect.center.x + ((rect.right - rect.center.x) * cos(
        Math.toRadians(rotation.toDouble())
    ) - (rect.top - rect.center.y) * sin(
        Math.toRadians(rotation.toDouble())
    ))
    // The offset is (right − cx, top − cy). With rect 0,0,100,60 and rotation 90, corner (100,0)
    // maps to (80, 80).
    val rotatedY = rect.center.y + ((rect.right - rect.center.x) * sin(
        Math.toRadians(rotation.toDouble())
    ) + (rect.top - rect.center.y) * cos(
        Math.toRadians(rotation.toDouble())
    ))

    val coverCircleCentre = Offset(
        x = rotatedX.toFloat(),
        y = rotatedY.toFloat() - radius / 2
    )


    drawCircle(
        color = tableCoverCircleColor,
        radius = radius,
        center = coverCircleCentre,
        alpha = backgroundAlpha,
        style = Fill
    )

    drawCircle(
        color = coverCircleOutlineColour,
        radius = radius,
        center = coverCircleCentre,
        alpha = backgroundAlpha,
        style = Stroke(2f)
    )

    // Move the origin to where the meal status icon is drawn
    drawContext.transform.translate(
        left = coverCircleCentre.x - radius / 2,
        top = coverCircleCentre.y - radius / 2,
    )

    val painter = listOfMealDrawables[mealStatusConstant]

    painter?.let {
        with(it) {
            draw(
                size = Size(radius, radius),
                alpha = backgroundAlpha
            )
        }
    }

    // Restores the origin shifted for the icon, keeping later draws in place.
    drawContext.transform.translate(
        left = -(coverCircleCentre.x - radius / 2),
        top = -(coverCircleCentre.y - radius / 2),
    )

}

/**
 * Draws the cover or party-size circle at the bottom-right of rect with coversOrPartySizeText
 * centred in it, all faded by backgroundAlpha. Before drawing, it stores in
 * tablePlanObject.miniRect where that circle lands once mapped through drawMatrix. The font size
 * is the radius in pixels converted to sp.
 */
fun DrawScope.drawNormalCoverOrPartySizeCircleAndText(
    rect: Rect,
    ratio: Float,
    coversOrPartySizeText: String,
    tableCoverCircleColor: Color,
    coverCircleOutlineColour: Color,
    textMeasurer: TextMeasurer,
    tablePlanObject: TablePlanTable,
    backgroundAlpha: Float,
    drawMatrix : FloatArray,
    scale: Float
) {


    // Radius example: ratio 1 and scale 1.5 give 24px, placing the centre 12px in from the right
    // and bottom edges.
    val coverRadius = 16.0f * ratio * scale
    val coverContainerCircleCentre =
        Offset(rect.right - coverRadius / 2, rect.bottom - coverRadius / 2)
    val coverCircleCentreRect =
        Rect(center = coverContainerCircleCentre, radius = coverRadius)
    // Builds a Compose 4×4 Matrix from drawMatrix, read in the 16-value layout Compose uses, and
    // maps the on-canvas centre through it.
    val miniMapCircleCentre = Matrix(drawMatrix).map(coverContainerCircleCentre)


    // The stored square has side coverRadius, half the circle's diameter. Only its centre passes
    // through the matrix, not its size, so a scaling matrix does not change the side. Each call
    // overwrites miniRect, so it holds the result of the latest draw.
    tablePlanObject.miniRect = RectF(
        miniMapCircleCentre.x - coverRadius / 2,
        miniMapCircleCentre.y - coverRadius / 2,
        miniMapCircleCentre.x + coverRadius / 2,
        miniMapCircleCentre.y + coverRadius / 2
    )

    // Fill, then the 2px stroke, both faded by backgroundAlpha.
    drawCircle(
        color = tableCoverCircleColor,
        radius = coverRadius,
        center = coverContainerCircleCentre,
        alpha = backgroundAlpha,
        style = Fill
    )
    drawCircle(
        color = coverCircleOutlineColour,
        radius = coverRadius,
        center = coverContainerCircleCentre,
        alpha =  backgroundAlpha,
        style = Stroke(2f)
    )

    // Measure the text
    val textLayoutResult = textMeasurer.measure(
        text = AnnotatedString(coversOrPartySizeText),
        style = TextStyle(fontSize = coverRadius.toSp()),
        overflow = TextOverflow.Ellipsis,
        maxLines = 1
    )


    // Calculate the text position
    val textPosition = Offset(
        coverCircleCentreRect.center.x - textLayoutResult.size.width / 2,
        coverCircleCentreRect.center.y - textLayoutResult.size.height / 2,
    )

    // Draw the text
    drawText(
        textLayoutResult = textLayoutResult,
        color = Color.White,
        topLeft = textPosition,
        alpha =  backgroundAlpha
    )

}

/**
 * Same placement as drawDragAndDropNormalStatusCircle (bottom-left, inset half a radius), but the
 * circle and icon are faded by backgroundAlpha and the key may be null.
 */
fun DrawScope.drawNormalStatusCircle(
    rect: Rect,
    ratio: Float,
    scale: Float,
    mealStatusConstant: String?,
    tableCoverCircleColor: Color,
    coverCircleOutlineColour: Color,
    backgroundAlpha: Float,
    listOfMealDrawables: MutableMap<String, VectorPainter?>
) {


    val coverContainerCircleRadius = 15f
    val radius = coverContainerCircleRadius * ratio * scale

    val coverCircleCentre =
        Offset(rect.left + radius / 2, rect.bottom - radius / 2)


    drawCircle(
        color = tableCoverCircleColor,
        radius = radius,
        center = coverCircleCentre,
        alpha =  backgroundAlpha,
        style = Fill
    )

    drawCircle(
        color = coverCircleOutlineColour,
        radius = radius,
        center = coverCircleCentre,
        alpha =  backgroundAlpha,
        style = Stroke(2f)
    )

    // Move the origin to where the meal status icon is drawn
    drawContext.transform.translate(
        left = rect.left,
        top = rect.bottom - radius
    )

    // The origin is at (left, bottom − radius), the circle centre minus half a radius, so the icon
    // is centred. With no painter for the key, only the circle shows.
    val painter = listOfMealDrawables[mealStatusConstant]

    painter?.let {
        with(it) {
            draw(
                size = Size(radius, radius),
                alpha = backgroundAlpha
            )
        }
    }

    // Returns the origin to where it was before the icon was drawn.
    drawContext.transform.translate(
        left = -(rect.left),
        top = -(rect.bottom - radius),
    )

}


/**
 * Draws customerName in white on the native canvas, centred horizontally above rect. Its size is
 * 15px scaled by ratio and scale, and its opacity comes from backgroundAlpha.
 */
fun DrawScope.drawCustomerName(
    rect: Rect,
    scale: Float,
    ratio: Float,
    customerName: String,
    backgroundAlpha: Float
) {


    // asFrameworkPaint exposes the android.graphics.Paint behind a Compose Paint, so it can be
    // used with the native canvas and with getTextBounds.
    val customerNamePaint = ComposePaint().asFrameworkPaint()
    customerNamePaint.isAntiAlias = true
    customerNamePaint.textSize = (15) * ratio * scale
    customerNamePaint.color = Color.White.toArgb()
    // Alpha is set after color because setting color replaces the whole ARGB value, alpha
    // included; in the other order the text would be fully opaque. backgroundAlpha 0.5 gives 127.
    customerNamePaint.alpha =  (255 * backgroundAlpha).toInt()

    // Bounds are measured with this same paint, so the size used for layout matches what is drawn.
    val textBounds1 = measureTextBounds(customerName, customerNamePaint)

    // Calculate text position
    val textPosition = Offset(
        rect.center.x - textBounds1.width() / 2,
        rect.top - textBounds1.height() - textBounds1.height() / 2 + (10f * scale * ratio)
    )

    // nativeCanvas.drawText takes a baseline y, not a top. The baseline is rect.top − 1.5·height +
    // 10·scale·ratio; with height 20 and both factors 1, it is top − 20, so the name sits just
    // above the table. The x position uses integer halving of the bounds width.
    drawContext.canvas.nativeCanvas
        .drawText(
            customerName,
            textPosition.x,
            textPosition.y,
            customerNamePaint
        )

}

/**
 * Draws a circle near the bottom-left corner of rect showing tablePlanObject.tableCapacity as
 * text, faded by backgroundAlpha. It records a matrix-mapped square in tablePlanObject.miniRect in
 * the same way as drawNormalCoverOrPartySizeCircleAndText.
 */
fun DrawScope.drawTableNumberCircleAndText(
    rect: Rect,
    ratio: Float,
    leftOffset: Float,
    tableCoverCircleColor: Color,
    coverCircleOutlineColour: Color,
    textMeasurer: TextMeasurer,
    tablePlanObject: TablePlanTable,
    backgroundAlpha: Float,
    drawMatrix: FloatArray,
    scale: Float
) {


    val coverRadius = 16.0f * ratio * scale
    // leftOffset divides the radius to set how far left of rect.left the centre sits: with radius
    // 16, leftOffset 2 puts it 8px left and leftOffset 4 only 4px. Vertically it sits radius/5
    // above the bottom edge, which is 3.2px for radius 16.
    val coverContainerCircleCentre =
        Offset(rect.left - coverRadius / leftOffset, rect.bottom - coverRadius / 5)

    val coverCircleCentreRect =
        Rect(center = coverContainerCircleCentre, radius = coverRadius)

    val miniMapCircleCentre = Matrix(drawMatrix).map(coverContainerCircleCentre)

    // Square of side coverRadius around the mapped centre, overwritten on every draw, as in the
    // cover circle.
    tablePlanObject.miniRect = RectF(
        miniMapCircleCentre.x - coverRadius / 2,
        miniMapCircleCentre.y - coverRadius / 2,
        miniMapCircleCentre.x + coverRadius / 2,
        miniMapCircleCentre.y + coverRadius / 2
    )

    drawCircle(
        color = tableCoverCircleColor,
        radius = coverRadius,
        center = coverContainerCircleCentre,
        alpha =  backgroundAlpha,
        style = Fill
    )

    drawCircle(
        color = coverCircleOutlineColour,
        radius = coverRadius,
        center = coverContainerCircleCentre,
        alpha =  backgroundAlpha,
        style = Stroke(2f)
    )

    // Measure the text
    val textLayoutResult = textMeasurer.measure(
        text = AnnotatedString(tablePlanObject.tableCapacity.toString()),
        style = TextStyle(fontSize = coverRadius.toSp()),
        overflow = TextOverflow.Ellipsis,
        maxLines = 1
    )


    // Calculate the text position
    val textPosition = Offset(
        coverCircleCentreRect.center.x - textLayoutResult.size.width / 2,
        coverCircleCentreRect.center.y - textLayoutResult.size.height / 2,
    )

    // Draw the text
    drawText(
        textLayoutResult = textLayoutResult,
        color = Color.White,
        topLeft = textPosition,
        alpha =  backgroundAlpha
    )

}

/**
 * A rotated bottom-right corner circle like drawCoversOnBottomRightCornerOnRotateTabled, except
 * the angle is read from tablePlanObject.rotation and the label is tablePlanObject.tableNumber. It
 * is drawn fully opaque.
 */
fun DrawScope.drawTableNumberOnBottomRightCornerOnRotateTabled(
    tablePlanObject: TablePlanTable,
    ratio: Float,
    scale: Float,
    rect: Rect,
    unbookedTableColour: Color,
    coverCircleOutlineColour: Color,
    textMeasurer: TextMeasurer,
) {
    val coverContainerCircleRadius = 15f
    // Same 15px base radius as the other rotated corner circles.
    val radius = coverContainerCircleRadius * ratio * scale

    val circleRect = rect

    // Rotate the bottom-right corner around the centre of the rect
    val rotatedX =
        circleRect.center.x + ((circleRect.right - circleRect.center.x) * Math.cos(
            Math.toRadians(tablePlanObject.rotation.toDouble())
        ) - (circleRect.bottom - circleRect.center.y) * Math.sin(
            Math.toRadians(tablePlanObject.rotation.toDouble())
        ))
    val rotatedY =
        circleRect.center.y + ((circleRect.right - circleRect.center.x) * Math.sin(
            Math.toRadians(tablePlanObject.rotation.toDouble())
        ) + (circleRect.bottom - circleRect.center.y) * Math.cos(
            Math.toRadians(
                tablePlanObject.rotation.toDouble()
            )
        ))

    // The lift of half a radius is vertical on screen, independent of the table's rotation.
    val coverCircleCentre = Offset(
        x = rotatedX.toFloat(),
        y = rotatedY.toFloat() - radius / 2
    )

    drawCircle(
        color = unbookedTableColour,
        radius = radius,
        center = coverCircleCentre,
        style = Fill
    )
    drawCircle(
        color = coverCircleOutlineColour,
        radius = radius,
        center = coverCircleCentre,
        style = Stroke(2f)
    )

    // Measure the text
    val textLayoutResult = textMeasurer.measure(
        text = AnnotatedString(tablePlanObject.tableNumber),
        style = TextStyle(fontSize = (10.sp.toPx() * ratio * scale).toSp()),
        overflow = TextOverflow.Ellipsis,
        maxLines = 1
    )

    // Calculate the text position
    val textPosition = Offset(
        coverCircleCentre.x - textLayoutResult.size.width / 2,
        coverCircleCentre.y - textLayoutResult.size.height / 2
    )

    // Draw the text
    drawText(
        textLayoutResult = textLayoutResult,
        color = Color.White,
        topLeft = textPosition
    )


}


/**
 * Draws tableNumber starting at rect's centre x, at the height the rect's top-centre point reaches
 * when rotated by rotation degrees.
 */
fun DrawScope.drawRotatedTableNumber(
    scale: Float,
    tableNumber: String,
    rotation: Float,
    rect: Rect,
    ratio: Float
) {

    val fontSize = (15) * ratio * scale

    val tableNumberPaint = ComposePaint().asFrameworkPaint()
    tableNumberPaint.isAntiAlias = true
    tableNumberPaint.textSize = fontSize
    tableNumberPaint.color = Color.White.toArgb()

    // Only the height of these bounds is used. The text is not shifted by half its width, so with
    // a Paint's default left alignment it begins at the centre x rather than being centred on it.
    val textBounds = measureTextBounds(tableNumber, tableNumberPaint)

    // Rotate the top centre point around the centre of the rect
    val rotatedY = rect.center.y + (rect.center.x - rect.center.x) * sin(
        Math.toRadians(rotation.toDouble())
    ) + (rect.top - rect.center.y) * cos(
        Math.toRadians(rotation.toDouble())
    )

    // The x term of the rotation multiplies (center.x − center.x), which is zero, so rotatedY = cy
    // + (top − cy)·cos. With top 0 and bottom 60 (cy 30), rotation 0 gives 0, 90 gives 30 and 180
    // gives 60. Adding half the bounds height puts the baseline below that point.
    val textPosition = Offset(
        rect.center.x,
        rotatedY.toFloat() + textBounds.height() / 2
    )


    // Drawn with a new Paint of the same colour and size rather than tableNumberPaint, which
    // served only for measuring.
    drawContext.canvas.nativeCanvas
        .drawText(
            tableNumber,
            textPosition.x,
            textPosition.y,
            Paint().apply {
                color = Color.White.toArgb()
                textSize = fontSize
            }
        )

}


/**
 * Draws tableNumber centred horizontally, with its baseline 1.5 text heights below rect.top, so it
 * sits inside the rect just under the top edge, faded by backgroundAlpha.
 */
fun DrawScope.drawTableNumberBelowRect(
    tableNumber: String,
    scale: Float?,
    rect: Rect,
    ratio: Float,
    backgroundAlpha: Float
) {

    // A null scale drops that factor: ratio 2 gives 30px with no scale and 60px with scale 2.
    val textSize =
        if (scale != null)
            (15) * ratio * scale
        else
            (15) * ratio


    val tableNumberPaint = ComposePaint().asFrameworkPaint()
    tableNumberPaint.isAntiAlias = true
    tableNumberPaint.textSize = textSize
    tableNumberPaint.color = Color.White.toArgb()
    // Set after color, because setting color would reset the alpha to 255.
    tableNumberPaint.alpha =  (255 * backgroundAlpha).toInt()

    val textBounds = measureTextBounds(tableNumber, tableNumberPaint)

    // Calculate text position
    val textPosition = Offset(
        rect.center.x - textBounds.width() / 2,
        rect.top + (textBounds.height() + textBounds.height() / 2)
    )

    // A text height of 20 gives a baseline at top + 30, so glyphs without descenders start near
    // top + 10, leaving half a line of space above them.
    drawContext.canvas.nativeCanvas
        .drawText(
            tableNumber,
            textPosition.x,
            textPosition.y,
            tableNumberPaint
        )

}



/**
 * Draws tableNumber at a point built from two rotated reference points of rect: the x of the
 * rotated bottom-left corner, and the rotated top-centre point.
 */
fun DrawScope.drawRotatedTableNumberCorner(
    tableNumber: String,
    rotation: Float,
    rect: Rect,
    scale: Float,
    ratio: Float
) {

    val fontSize = (15) * ratio * scale

    val tableNumberPaint = ComposePaint().asFrameworkPaint()
    tableNumberPaint.isAntiAlias = true
    tableNumberPaint.textSize = fontSize
    tableNumberPaint.color = Color.White.toArgb()

    val textBounds = measureTextBounds(tableNumber, tableNumberPaint)

    // Rotate points of the rect around its centre and place the text between them
    val rotatedX = rect.center.x + (rect.left - rect.center.x) * cos(
        Math.toRadians(rotation.toDouble())
    ) - (rect.bottom - rect.center.y) * sin(
        Math.toRadians(rotation.toDouble())
    )
    // rotatedX above is the x of the rotated bottom-left corner. This y keeps only cy + (top −
    // cy)·cos, since the first term multiplies zero, and is the y of the rotated top-centre point.
    val rotatedY = rect.center.y + (rect.center.x - rect.center.x) * sin(
        Math.toRadians(rotation.toDouble())
    ) + (rect.top - rect.center.y) * cos(
        Math.toRadians(rotation.toDouble())
    )

    // The x of the rotated top-centre point: cx − (top − cy)·sin, with the first term again zero.
    val rotatedX2 = rect.center.x + (rect.center.x - rect.center.x) * cos(
        Math.toRadians(rotation.toDouble())
    ) - (rect.top - rect.center.y) * sin(
        Math.toRadians(rotation.toDouble())
    )


    // x is the midpoint of rotatedX and rotatedX2, less half the text width; y is the rotated top
    // height plus half the text height, used as a baseline. With rect 0,0,100,60 at rotation 0,
    // rotatedX is 0 and rotatedX2 is 50, so the text is centred on x 25 with its baseline half its
    // height below the top.
    val textPosition = Offset(
        rotatedX.toFloat() + (rotatedX2 - rotatedX).toFloat() / 2 - textBounds.width() / 2,
        rotatedY.toFloat() + textBounds.height() / 2
    )


    // Uses a new Paint of the same colour and size as the measuring paint.
    drawContext.canvas.nativeCanvas
        .drawText(
            tableNumber,
            textPosition.x,
            textPosition.y,
            Paint().apply {
                color = Color.White.toArgb()
                textSize = fontSize
            }
        )


}

/**
 * A rotated bottom-left corner circle showing tablePlanObject.tableNumber, with the angle taken
 * from tablePlanObject.rotation. Geometry, font size and centring match
 * drawCoversOnBottomLeftCornerOnRotateTabled.
 */
fun DrawScope.drawTableNumbersOnBottomLeftCornerOnRotateTabled(
    tablePlanObject: TablePlanTable,
    ratio: Float,
    scale: Float,
    rect: Rect,
    unbookedTableColour: Color,
    coverCircleOutlineColour: Color,
    textMeasurer: TextMeasurer,
) {
    val coverContainerCircleRadius = 15f
    val radius = coverContainerCircleRadius * ratio * scale

    val circleRect = rect

    // Rotate the bottom-left corner around the centre of the rect
    val rotatedX = circleRect.center.x + ((circleRect.left - circleRect.center.x) * cos(
        Math.toRadians(tablePlanObject.rotation.toDouble())
    ) - (circleRect.bottom - circleRect.center.y) * sin(
        Math.toRadians(tablePlanObject.rotation.toDouble())
    ))
    val rotatedY = circleRect.center.y + ((circleRect.left - circleRect.center.x) * sin(
        Math.toRadians(tablePlanObject.rotation.toDouble())
    ) + (circleRect.bottom - circleRect.center.y) * cos(
        Math.toRadians(
            tablePlanObject.rotation.toDouble()
        )
    ))

    val coverCircleCentre = Offset(
        x = rotatedX.toFloat(), y = rotatedY.toFloat() - radius / 2
    )

    drawCircle(
        color = unbookedTableColour,
        radius = radius,
        center = coverCircleCentre,
        style = Fill
    )
    drawCircle(
        color = coverCircleOutlineColour,
        radius = radius,
        center = coverCircleCentre,
        style = Stroke(2f)
    )

    // Measure the text
    val textLayoutResult = textMeasurer.measure(
        text = AnnotatedString(tablePlanObject.tableNumber),
        style = TextStyle(fontSize = (10.sp.toPx() * ratio * scale).toSp()),
        overflow = TextOverflow.Ellipsis,
        maxLines = 1
    )

    // Calculate the text position
    val textPosition = Offset(
        coverCircleCentre.x - textLayoutResult.size.width / 2,
        coverCircleCentre.y - textLayoutResult.size.height / 2
    )

    // Draw the text
    drawText(
        textLayoutResult = textLayoutResult,
        color = Color.White,
        topLeft = textPosition
    )


}

/**
 * Draws the time-to-next-booking text on a filled rectColor box just inside the top edge of rect.
 * The text is faded by backgroundAlpha, but the box is not.
 */
fun DrawScope.drawTimeToNextBookingOnNormalTable(
    timeToNextBookingText: String,
    rect: Rect,
    scale: Float,
    ratio: Float,
    rectColor: Color,
    backgroundAlpha: Float
) {


    val timeTextPaint = ComposePaint().asFrameworkPaint()
    timeTextPaint.isAntiAlias = true
    timeTextPaint.textSize = (15) * ratio * scale
    timeTextPaint.color = Color.White.toArgb()
    // Alpha must follow the colour assignment, which would otherwise reset it to fully opaque.
    timeTextPaint.alpha =  (255 * backgroundAlpha).toInt()

    // Calculate text bounds
    val textBounds = measureTextBounds(timeToNextBookingText, timeTextPaint)

    // Calculate text position
    val textPosition = Offset(
        rect.center.x - textBounds.width() / 2,
        rect.top + (textBounds.height() + textBounds.height() / 2)
    )

    // Background behind the time text
    drawRect(
        color = rectColor,
        topLeft = Offset(
            textPosition.x,
            rect.top + (textBounds.height() / 2) - 2f
        ),
        size = Size(
            (textBounds.width() + 4).toFloat(),
            (textBounds.height() + 5).toFloat()
        ),
        style = Fill
    )

    // The box is painted first so the text lies on top. With text height 20, width 40 and no
    // descenders, the baseline is top + 30 and the box runs from top + 8 to top + 33, which is 2px
    // above the glyph tops and 3px below the baseline. It is 44 wide from the text's left edge, so
    // all 4 extra pixels are on the right.
    drawContext.canvas.nativeCanvas.drawText(
        timeToNextBookingText, textPosition.x, textPosition.y, timeTextPaint
    )

}

/**
 * Draws the label centred on rect with no background, faded by backgroundAlpha.
 */
fun DrawScope.drawTimeToNextBookingLabel(
    timeToNextBookingText: String,
    rect: Rect,
    scale: Float,
    ratio: Float,
    backgroundAlpha: Float
) {

    val timeTextPaint = ComposePaint().asFrameworkPaint()
    timeTextPaint.isAntiAlias = true
    timeTextPaint.textSize = (15) * ratio * scale
    timeTextPaint.color = Color.White.toArgb()
    timeTextPaint.alpha = (255 * backgroundAlpha).toInt()

    // Calculate text bounds
    val textBounds = measureTextBounds(timeToNextBookingText, timeTextPaint)

    // Calculate text position
    val textPosition = Offset(
        rect.center.x - textBounds.width() / 2,
        rect.center.y + textBounds.height() / 2
    )

    // Placing the baseline at centre y plus half the bounds height centres the glyph box exactly
    // only when the bounds end on the baseline, as with no descenders. Descenders push the text
    // down by their depth.
    drawContext.canvas.nativeCanvas.drawText(
        timeToNextBookingText, textPosition.x, textPosition.y, timeTextPaint
    )

}

/**
 * Returns a new android.graphics.Rect holding the tight box around the glyphs of the whole string,
 * in pixels relative to a baseline origin, so top is usually negative. width() and height() are
 * Ints, so callers that halve them use integer division.
 */
fun measureTextBounds(text: String, textPaint: Paint): android.graphics.Rect {
    val bounds = android.graphics.Rect()
    textPaint.getTextBounds(text, 0, text.length, bounds)
    return bounds
}
