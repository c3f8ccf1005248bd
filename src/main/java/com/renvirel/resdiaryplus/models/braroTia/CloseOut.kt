/*
 * Holds one close-out record as a mutable data class implementing IdentifiedCloseOut. The
 * secondary constructor copies another IdentifiedCloseOut property by property into the primary
 * constructor. Hand-written equals and hashCode cover the same thirteen properties, so instances
 * that compare equal also hash equal.
 */
package com.renvirel.resdiaryplus.models.braroTia

import app.booking.model.IdentifiedCloseOut
import java.util.Date

/**
 * Every parameter has a default, so CloseOut() is valid: createdOn and closeOutDate take the
 * construction moment, and startDateTime and endDateTime take null.
 */
data class CloseOut(
    override var id: Int = 0,
    override var closeOutType: String = "",
    override var name: String? = "",
    override var description: String? = "",
    override var colour: String = "",
    override var createdOn: Date = Date(),
    override var createdByUserName: String? = "",
    override var closeOutDate: Date = Date(),
    override var serviceId: Int? = 0,
    override var startDateTime: Date? = null,
    override var endDateTime: Date? = null,
    override var areaId: Int? = 0,
    override var tableID: Int? = 0
) : IdentifiedCloseOut {
    /**
     * Passes each interface value in primary-constructor order, so the Date objects are shared
     * with the source rather than duplicated.
     */
    constructor(closeOut: IdentifiedCloseOut) : this(
        closeOut.id,
        closeOut.closeOutType,
        closeOut.name,
        closeOut.description,
        closeOut.colour,
        closeOut.createdOn,
        closeOut.createdByUserName,
        closeOut.closeOutDate,
        closeOut.serviceId,
        closeOut.startDateTime,
        closeOut.endDateTime,
        closeOut.areaId,
        closeOut.tableID
    )

    // Field-by-field equality; only objects of exactly this class can be equal.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing runtime classes means any other IdentifiedCloseOut implementation never equals
        // a CloseOut, even with identical values.
        if (javaClass != other?.javaClass) return false

        other as CloseOut

        if (id != other.id) return false
        if (closeOutType != other.closeOutType) return false
        // Kotlin's nullable String equals treats two nulls as equal and null against text as
        // unequal.
        if (!name.equals(other.name)) return false
        if (!description.equals(other.description)) return false
        if (colour != other.colour) return false
        if (createdOn != other.createdOn) return false
        if (!createdByUserName.equals(other.createdByUserName)) return false
        if (closeOutDate != other.closeOutDate) return false
        if (serviceId != other.serviceId) return false
        if (startDateTime != other.startDateTime) return false
        if (endDateTime != other.endDateTime) return false
        if (areaId != other.areaId) return false
        if (tableID != other.tableID) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + closeOutType.hashCode()
        // A null property contributes 0 to the hash. Because every property is a var, changing any
        // one changes the hash.
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + colour.hashCode()
        result = 31 * result + createdOn.hashCode()
        result = 31 * result + (createdByUserName?.hashCode() ?: 0)
        result = 31 * result + closeOutDate.hashCode()
        result = 31 * result + (serviceId?.hashCode() ?: 0)
        result = 31 * result + (startDateTime?.hashCode() ?: 0)
        result = 31 * result + (endDateTime?.hashCode() ?: 0)
        result = 31 * result + (areaId?.hashCode() ?: 0)
        result = 31 * result + (tableID?.hashCode() ?: 0)
        return result
    }
}
