/*
 * Captures a composable's drawing into an Android Picture, then draws that picture onto the real
 * canvas. Recording works by pointing the draw context at a canvas that wraps the picture's
 * recording canvas and drawing the content there. The previous context is restored before the
 * picture is replayed on screen.
 */
package ui.composables

import android.graphics.Picture
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.nativeCanvas

internal class PictureRecordingDraw(
    private val picture: Picture,
    private val width: Int,
    private val height: Int,
) : (ContentDrawScope) -> Unit {
    override fun invoke(drawScope: ContentDrawScope) {
        val pictureCanvas = Canvas(
            picture.beginRecording(width, height)
        )

        pictureCanvas.record(drawScope)

        // Recording has to end before drawPicture so the picture holds the complete set of
        // commands.
        picture.endRecording()

        drawScope.drawContext.canvas.nativeCanvas.drawPicture(picture)
    }

    private fun Canvas.record(drawScope: ContentDrawScope) {
        // The context's density, layout direction, canvas and size are saved here so later drawing
        // in this scope returns to the on-screen canvas.
        val prevDensity = drawScope.drawContext.density
        val prevLayoutDirection = drawScope.drawContext.layoutDirection
        val previousCanvas = drawScope.drawContext.canvas
        val previousSize = drawScope.drawContext.size

        drawScope.drawContext.apply {
            density = drawScope
            layoutDirection = drawScope.layoutDirection
            canvas = this@record
            size = drawScope.size
        }

        // save and restore stop any clip or transform set by the content from staying on the
        // recording canvas.
        save()
        drawScope.drawContent()
        restore()

        drawScope.drawContext.apply {
            density = prevDensity
            layoutDirection = prevLayoutDirection
            canvas = previousCanvas
            size = previousSize
        }
    }
}
