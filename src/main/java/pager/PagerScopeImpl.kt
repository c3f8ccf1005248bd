package pager

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/** [PagerScope] backed by [boxScope]. */
private class PagerScopeImpl(
	private val boxScope: BoxScope,
	private val state: PagerState
) : PagerScope, BoxScope by boxScope {

	/** Aligns through [boxScope]. */
	override fun Modifier.align(alignment: Alignment): Modifier =
			with(boxScope) { this@align.align(alignment) }
}
