/*
 * Holds one table's booking fields as a mutable TableBooking with added restaurant and area ids,
 * and can be built by copying any other TableBooking.
 */
package com.renvirel.resdiaryplus.models.renteVex

import tables.TableBooking

/**
 * Equality and hashing still use all eight constructor properties, so restaurantId counts even
 * though toString omits it.
 */
data class TablesItem(
        override var id: Int = 0,
        var restaurantId: Long = 0,
        var areaId: Long = 0,
        override var tableType: String = "",
        override var number: String = "",
        override var capacity: Int = 0,
        override var priority: Int = 0,
        override var orderNumber: Int = 0) : TableBooking {

    /**
     * Omits restaurantId and quotes string fields, e.g.
     * TablesItem(id=3,areaId=7,tableType="Round",number="12",capacity=4,priority=1,
     * orderNumber=2).
     */
    override fun toString(): String {
        return "TablesItem(id=$id," +
                "areaId=$areaId," +
                "tableType=\"$tableType\"," +
                "number=\"$number\"," +
                "capacity=$capacity," +
                "priority=$priority, orderNumber=$orderNumber)"
    }

    // Copies the table fields; restaurant and area ids start at 0.
    constructor(tablesItem: TableBooking) : this(
            id = tablesItem.id,
            restaurantId = 0,
            areaId = 0,
            tableType = tablesItem.tableType,
            number = tablesItem.number,
            capacity = tablesItem.capacity,
            priority = tablesItem.priority,
            orderNumber = tablesItem.orderNumber)
}
