package pager

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

/** Rectangle that reaches [fadeSize] to the left and right of the given size. */
internal object StartFadeShape : Shape {

	override fun createOutline(size: Size, layoutDirection: LayoutDirection, density: Density): Outline {
		// At density 3, the 30.dp fadeSize is 90 px, so a 200 px wide box clips from -90 to 290.
		val offset = with(density) { fadeSize.toPx() }
		return Outline.Rectangle(
				Rect(
						left = -offset,
						top = 0f,
						right = size.width + offset,
						bottom = size.height
				)
		)
	}
}
