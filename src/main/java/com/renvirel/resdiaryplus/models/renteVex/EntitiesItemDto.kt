/*
 * Serializable table-plan entity read from PascalCase JSON keys; only Coordinates is required, and
 * the other keys default to null, zero or an empty string.
 */
package com.renvirel.resdiaryplus.models.renteVex

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import app.model.service.TablePlanObject
import app.booking.model.TablePlanTable

@Serializable
data class EntitiesItemDto(

    @SerialName("TableId")
    override val tableId: Int? = null,

    @SerialName("Coordinates")
    override val coordinates: CoordinatesDto,

    @SerialName("Id")
    override val id: Int = 0,

    @SerialName("TablePlanShape")
    override val tablePlanShape: String = "",

    ) : TablePlanObject {
    /**
     * Writes nothing; wrapping the DTO in EntitiesItem gives an object that fills the table model.
     */
    override fun populateTablePlanObjectEntityValues(tablePlanModel: TablePlanTable) {
        // No-op for DTOs
    }
}
