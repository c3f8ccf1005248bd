/*
 * Mutable table-area model implementing TableArea that can be built from any TableArea and prints
 * a custom string form. Building it that way turns each table into a TablesItem.
 */
package com.renvirel.resdiaryplus.models.renteVex

import app.model.service.TableArea

data class AreasItem(
    override var id: Int = 0,
    var segmentId: Long = 0L,
    override var description: String = "",
    override var priority: Int = 0,
    override var tables: List<TablesItem> = emptyList(),
    override var name: String = "",
    override var orderIndex: Int = 0
) : TableArea {

    /**
     * segmentId is not a TableArea member, so it keeps its default 0L here.
     */
    constructor(areasItem: TableArea) : this(
        areasItem.id,
        description = areasItem.description,
        priority = areasItem.priority,
        tables = areasItem.tables.map { table -> TablesItem(table) },
        name = areasItem.name,
        orderIndex = areasItem.orderIndex
    )

    /**
     * Leaves out orderIndex. Each table's own string gets a trailing newline, and the tables are
     * joined with the default ", " separator.
     */
    override fun toString(): String {
        return "AreasItem(id=$id," +
                "segmentId=${segmentId}," +
                "description=\"$description\"," +
                "priority=$priority," +
                "tableIds=arrayListOf(${tables.joinToString(transform = { item -> "$item\n" })})," +
                "name=\"$name\"" +
                ")"
    }
}
