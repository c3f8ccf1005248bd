/*
 * Clip shape that extends the content rectangle by fadeSize past the top and bottom edges while
 * keeping the left and right edges at the bounds.
 */
package pager

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

/** Rectangle that reaches [fadeSize] above and below the given size. */
internal object TopFadeShape : Shape {

	override fun createOutline(size: Size, layoutDirection: LayoutDirection, density: Density): Outline {
		// With fadeSize at 30.dp and density 2, the offset is 60px, so a 100px-tall view clips
		// from -60 to 160.
		val offset = with(density) { fadeSize.toPx() }
		return Outline.Rectangle(
				Rect(
						left = 0f,
						top = -offset,
						right = size.width,
						bottom = size.height + offset
				)
		)
	}
}
