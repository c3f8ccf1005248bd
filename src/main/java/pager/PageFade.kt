package pager

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp

/** Amount by which the clip bounds reach past the content across the scroll direction. */
internal val fadeSize =
		30.dp

/**
 * Clips the content to its bounds, extended by [fadeSize] on both sides across the scroll direction.
 */
fun Modifier.fadingEdge(isVertical: Boolean): Modifier =
		this.clip(
				if (isVertical) StartFadeShape
				else TopFadeShape
		)
