/*
 * Describes a selectable table option: table number, description, selection and warning as Compose
 * state, plus covers text, table ids, a broken-rule count and a restricted flag.
 */
package app.booking.model

import androidx.compose.runtime.MutableState

interface TableSelection {
    val tableNumber: MutableState<String?>
    val tableDescription: MutableState<String>
    val tableSelected: MutableState<Boolean>
    val warningDescription: MutableState<String?>
    val tableCovers: String
    val tableIds: List<Int>
    val brokenRulesCount: Int
    val restricted: Boolean
}
