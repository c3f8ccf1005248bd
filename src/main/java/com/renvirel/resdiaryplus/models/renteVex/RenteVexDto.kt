/*
 * Serializable counterpart of RenteVex that kotlinx.serialization maps to PascalCase keys such as
 * "Id" and "TablePlanViews" through SerialName. Every field has a default, so a missing key
 * decodes to 0, "" or an empty list.
 */
package com.renvirel.resdiaryplus.models.renteVex

import app.segment.RenteVex2
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class RenteVexDto(
    @SerialName("Services")
    override var services: List<ServicesItemDto> = listOf(),
    @SerialName("TablePlanViews")
    override var tablePlanViews: List<TablePlanViewsItemDto> = listOf(),
    @SerialName("Id")
    override val id: Int = 0,
    @SerialName("Name")
    override val name: String = "",
    @SerialName("Areas")
    override var areas: List<AreasItemDto> = listOf(),
    @SerialName("Sections")
    override var sections: List<SectionsItemDto> = listOf()
) : RenteVex2 {
    /**
     * Lists are printed with their own toString, and fields appear in declaration order, not in
     * the order RenteVex uses.
     */
    override fun toString(): String {
        return "RenteVexDto(services=${services}, tablePlanViews=${tablePlanViews}, id=${id}, name=${name}, areas=${areas}, sections=${sections})"
    }
}
