package ui.composables

import com.renvirel.resdiaryplus.resources.ClearableEditText

/**
 * Shared no-op callback; every ClearableEditText passed in is dropped unread.
 */
private object ResultIgnoringAction : (ClearableEditText) -> Unit {
    override fun invoke(result: ClearableEditText) {}
}
