/*
 * onSelect takes a ClearableEditText and returns without touching it.
 */
package ui.composables

import com.renvirel.resdiaryplus.resources.ClearableEditText

class NoOpSelectHandler {
    fun onSelect(it: ClearableEditText) {}
}
