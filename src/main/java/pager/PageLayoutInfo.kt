/*
 * Holds the current page and layout size in Compose state, so reads during composition or layout
 * are tracked and refreshed by the setters.
 */
package pager

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/** Observable page and its layout size. */
internal class PageLayoutInfo {

	/**
	 * Null until setPage gives a page.
	 */
	private val pageState: MutableState<Int?> =
			mutableStateOf(null)

	val page: Int?
		get() = this.pageState.value

	/**
	 * Stays 0 until setLayoutSize is called.
	 */
	private val layoutSizeState: MutableState<Int> =
			mutableStateOf(0)

	val layoutSize: Int
		get() = this.layoutSizeState.value

	fun setPage(value: Int?) {
		this.pageState.value = value
	}

	fun setLayoutSize(value: Int) {
		this.layoutSizeState.value = value
	}

	override fun toString(): String {
		return "PageLayoutInfo(page = $page, layoutSize=$layoutSize)"
	}
}
