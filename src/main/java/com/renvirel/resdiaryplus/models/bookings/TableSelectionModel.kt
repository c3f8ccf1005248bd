/*
 * Holds one selectable table option for Compose UI, built either from a TableAllocation or by
 * copying another TableSelection. Description, number and warning live in MutableState holders, so
 * UI reading them recomposes when they change. Equality and hashing compare the values inside
 * those states rather than the state objects.
 */
package com.renvirel.resdiaryplus.models.bookings

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import app.model.booking.TableAllocation
import app.booking.model.TableSelection

data class TableSelectionModel(
    override var tableIds: List<Int> = emptyList(),
    override var tableDescription: MutableState<String> = mutableStateOf(""),
    override var tableCovers: String = "",
    override var tableNumber: MutableState<String?> = mutableStateOf(""),
    override var warningDescription: MutableState<String?> = mutableStateOf(""),
    override var restricted: Boolean = false,
    override var brokenRulesCount: Int = 0
) : TableSelection {
    /**
     * Declared in the body, so the data-class copy, toString and component functions skip it,
     * equals ignores it, and both secondary constructors leave it false.
     */
    override var tableSelected: MutableState<Boolean> = mutableStateOf(false)

    constructor(table: TableAllocation) : this() {
        tableIds = table.tableIDs
        tableCovers = table.totalCovers.toString()
        tableDescription = mutableStateOf(table.description ?: "")
        // Takes the first space-separated word, so "12 Window" gives "12", while a null
        // description gives null.
        tableNumber.value = table.description?.split(" ")?.first()
        // Only broken rules that cannot be overridden mark the table restricted and supply the
        // warning text, which is empty if there are none. brokenRulesCount counts overridable
        // rules too.
        restricted = table.brokenRules.any { !it.canOverride }
        warningDescription.value = table.brokenRules.firstOrNull { !it.canOverride }?.description ?: ""
        brokenRulesCount = table.brokenRules.size
    }

    constructor(table: TableSelection) : this() {
        tableIds = table.tableIds
        tableCovers = table.tableCovers
        // Shares the source's state objects instead of copying their values, so a later change
        // through either model shows in both. tableSelected is not carried over.
        tableDescription = table.tableDescription
        tableNumber = table.tableNumber
        restricted = table.restricted
        warningDescription = table.warningDescription
        brokenRulesCount = table.brokenRulesCount
    }

    // Compares the current values held by the states, not the state objects themselves
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as TableSelectionModel
        if (!tableIds.equals(other.tableIds)) return false
        if (!tableCovers.equals(other.tableCovers)) return false
        if (!tableDescription.value.equals(other.tableDescription.value)) return false
        if (!tableIds.equals(other.tableIds)) return false
        if (!tableNumber.value.equals(other.tableNumber.value)) return false
        if (!restricted.equals(other.restricted)) return false
        if (!warningDescription.value.equals(other.warningDescription.value)) return false
        if (!brokenRulesCount.equals(other.brokenRulesCount)) return false
        return true
    }

    override fun hashCode(): Int {
        // Mixes in the current state values to match equals, so the hash changes whenever one of
        // those values changes.
        var result = tableIds.hashCode()
        result = 31 * result + tableCovers.hashCode()
        result = 31 * result + tableDescription.value.hashCode()
        result = 31 * result + tableIds.hashCode()
        result = 31 * result + tableNumber.value.hashCode()
        result = 31 * result + restricted.hashCode()
        result = 31 * result + warningDescription.value.hashCode()
        result = 31 * result + brokenRulesCount.hashCode()
        return result
    }
}
