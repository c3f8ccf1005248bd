/*
 * Parent data that tags a pager child with its page index.
 */
package pager

import androidx.compose.ui.layout.ParentDataModifier
import androidx.compose.ui.unit.Density

/** [ParentDataModifier] that holds [page]. */
private data class PageData(val page: Int): ParentDataModifier {

	/**
	 * Discards any incoming parent data and returns this instance, so the layout reads the page
	 * from the measurable.
	 */
	override fun Density.modifyParentData(parentData: Any?): Any =
			this@PageData
}
