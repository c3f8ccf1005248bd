/*
 * Describes a named table plan view with an id, a default flag and a list of entities.
 */
package com.renvirel.resdiaryplus.repository.models.restaurant_segment

import com.renvirel.resdiaryplus.contracts.model.restaurant_segment.IEntitiesItem

interface ITablePlanViewsItem {
    val entities: List<IEntitiesItem>
    val id: Int
    val isDefault: Boolean
    val name: String
}
