/*
 * Holds an id, a name and lists of services, table plan views, areas and sections behind the
 * RenteVex2 interface. The secondary constructor turns any RenteVex2, such as a decoded
 * RenteVexDto, into this mutable model, and toString prints it as Kotlin-like source text.
 */
package com.renvirel.resdiaryplus.models.renteVex

import app.segment.RenteVex2

/**
 * restaurantId is the one property without override, so RenteVex2 does not declare it and it lives
 * only in this model.
 */
data class RenteVex(
    override var id: Int = 0,
    var restaurantId: Long = 0,
    override var name: String = "",
    override var services: List<ServicesItem> = listOf(),
    override var tablePlanViews: List<TablePlanViewsItem> = listOf(),
    override var areas: List<AreasItem> = listOf(),
    override var sections: List<SectionsItem> = listOf()
) : RenteVex2 {
    /**
     * Converts any RenteVex2 by rebuilding each child list in the model types.
     * restaurantId is never copied and is always 0 here.
     */
    constructor(renteVex: RenteVex2) : this(
        renteVex.id,
        0,
        renteVex.name,
        renteVex.services.map { ServicesItem(it) },
        renteVex.tablePlanViews.map { TablePlanViewsItem(it) },
        renteVex.areas.map { AreasItem(it) },
        renteVex.sections.map { SectionsItem(it) }
    )
    /**
     * Each list is wrapped as arrayListOf(...), and every element of services, tablePlanViews and
     * areas is followed by a newline. Sections use only the default ", " separator, so two areas
     * print as "arrayListOf(a\n, b\n)".
     */
    override fun toString(): String {
        return "RenteVex(id=${id},restaurantId=${restaurantId},name=\"${name}\",services=arrayListOf(${services.joinToString {
            "${it}\n" }}),tablePlanViews=arrayListOf(${tablePlanViews.joinToString {
            "${it}\n"
        }}),areas=arrayListOf(${areas.joinToString {
            "${it}\n"
        }}),sections=arrayListOf(${sections.joinToString()}))"
    }
}
