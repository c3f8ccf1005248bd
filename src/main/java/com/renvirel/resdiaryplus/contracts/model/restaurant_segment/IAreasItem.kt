/*
 * Read-only contract for a restaurant area: its name, description, priority and the ITablesItem
 * tables it holds.
 */
package com.renvirel.resdiaryplus.contracts.model.restaurant_segment

import com.renvirel.resdiaryplus.repository.models.restaurant_segment.ITablesItem

interface IAreasItem {
    val description: String
    val id: Int
    val name: String
    val priority: Int
    val tables: List<ITablesItem>
}
