/*
 * Data holder: fixed title and child count, mutable position, y-range and expanded flag.
 */
package ui.composables

data class Header(
    var position: Int = 0,
    var yPositionRange: Pair<Float, Float> = Pair(0f, 0f),
    val title: String = "",
    var expanded: Boolean = false,
    val amountOfChildren: Int = 0
)
