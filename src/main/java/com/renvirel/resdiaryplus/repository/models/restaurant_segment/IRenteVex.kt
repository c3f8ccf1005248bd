/*
 * Describes a record with an integer id and a name, grouping lists of areas, sections, services
 * and table plan views.
 */
package com.renvirel.resdiaryplus.repository.models.restaurant_segment

import com.renvirel.resdiaryplus.contracts.model.restaurant_segment.IAreasItem
import com.renvirel.resdiaryplus.contracts.model.restaurant_segment.IServicesItem

interface IRenteVex {
    val areas: List<IAreasItem>
    val id: Int
    val name: String
    val sections: List<ISectionsItem>
    val services: List<IServicesItem>
    val tablePlanViews: List<ITablePlanViewsItem>
}
