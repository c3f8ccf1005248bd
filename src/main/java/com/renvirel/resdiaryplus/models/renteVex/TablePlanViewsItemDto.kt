/*
 * Serializable DTO that maps one table plan view, read from PascalCase JSON keys, onto
 * TablePlanView; any missing key falls back to false, 0, an empty name or an empty entity list.
 */
package com.renvirel.resdiaryplus.models.renteVex

import app.segment.TablePlanView
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TablePlanViewsItemDto(
    @SerialName("IsDefault")
    override val isDefault: Boolean = false,
    @SerialName("Id")
    override val id: Int = 0,
    @SerialName("Name")
    override val name: String = "",
    @SerialName("Entities")
    override var entities: List<EntitiesItemDto> = emptyList()
) : TablePlanView
