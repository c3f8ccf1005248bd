/*
 * Mutable table-plan entry that can be copied from any TablePlanObject, such as EntitiesItemDto,
 * and writes its table id and position into a TablePlanTable. The hand-written equals, hashCode
 * and toString all cover the same five fields, tablePlanViewId included.
 */
package com.renvirel.resdiaryplus.models.renteVex

import app.model.service.TablePlanObject
import app.booking.model.TablePlanTable

data class EntitiesItem(
    override var id: Int = 0,
    var tablePlanViewId: Long = 0L,
    override var tableId: Int? = null,
    override var coordinates: Coordinates = Coordinates(),
    override var tablePlanShape: String = "",
) : TablePlanObject {

    /**
     * tablePlanViewId is not taken from the source object, so it stays 0L when an item is built
     * this way.
     */
    constructor(
        entitiesItem: TablePlanObject
    ) : this(
        id = entitiesItem.id,
        tableId = entitiesItem.tableId,
        coordinates = Coordinates(entitiesItem.coordinates),
        tablePlanShape = entitiesItem.tablePlanShape
    )

    override fun populateTablePlanObjectEntityValues(tablePlanModel: TablePlanTable) {
        // Uses tableId and falls back to the entity id when it is null: tableId null with id 7
        // sets 7, while tableId 12 sets 12.
        tablePlanModel.id = tableId ?: id
        tablePlanModel.x = coordinates.x.toFloat()
        tablePlanModel.y = coordinates.y.toFloat()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EntitiesItem) return false

        if (id != other.id) return false
        if (tablePlanViewId != other.tablePlanViewId) return false
        if (tableId != other.tableId) return false
        if (coordinates != other.coordinates) return false
        if (tablePlanShape != other.tablePlanShape) return false

        return true
    }

    override fun hashCode(): Int {
        // Folds the fields in with the multiplier 31, in the same order as equals, so equal items
        // get equal hashes; a null tableId adds 0.
        var result = id.hashCode()
        result = 31 * result + tablePlanViewId.hashCode()
        result = 31 * result + (tableId?.hashCode() ?: 0)
        result = 31 * result + coordinates.hashCode()
        result = 31 * result + tablePlanShape.hashCode()
        return result
    }

    override fun toString(): String {
        return "EntitiesItem(id=$id,tablePlanViewId=$tablePlanViewId,tableId=$tableId,coordinates=$coordinates,tablePlanShape=\"$tablePlanShape\")"
    }
}
