/*
 * Nested scroll connection that, after children scroll, takes whatever fling delta and fling
 * velocity remain, so none reaches the parent.
 */
package pager

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.unit.Velocity

/** Consumes what is left of fling scrolls and all post-fling velocity. */
private object NoOpNestedScrollConnection : NestedScrollConnection {

	/**
	 * Returning available claims all leftover fling delta; drag and other sources return zero, so
	 * their leftover still passes upward.
	 */
	override fun onPostScroll(consumed: Offset, available: Offset, source: NestedScrollSource): Offset =
			if (source == NestedScrollSource.Fling) available else Offset.Zero

	override suspend fun onPostFling(consumed: Velocity, available: Velocity): Velocity {
		return available
	}
}
