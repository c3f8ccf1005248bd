/*
 * Describes a table by id, number, capacity, priority and type string.
 */
package com.renvirel.resdiaryplus.repository.models.restaurant_segment

interface ITablesItem {
    val capacity: Int
    val id: Int
    val number: String
    val priority: Int
    val tableType: String
}
