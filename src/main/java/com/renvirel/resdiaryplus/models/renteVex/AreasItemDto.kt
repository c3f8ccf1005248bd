/*
 * Serializable table area read from and written to capitalized keys such as "Id" and "Tables",
 * with nested tables handled as TablesItemDto.
 */
package com.renvirel.resdiaryplus.models.renteVex

import app.model.service.TableArea
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
data class AreasItemDto(
    @SerialName("Description")
    override val description: String = "",
    @SerialName("Priority")
    override val priority: Int = 0,
    @SerialName("Tables")
    override var tables: List<TablesItemDto> = emptyList(),
    @SerialName("Id")
    override val id: Int = 0,
    @SerialName("Name")
    override val name: String = "",
    @Transient
    override var orderIndex: Int = 0
) : TableArea
