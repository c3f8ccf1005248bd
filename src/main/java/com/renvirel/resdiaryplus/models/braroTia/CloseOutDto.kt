/*
 * A serializable close-out record that implements IdentifiedCloseOut and maps PascalCase JSON keys
 * onto its properties, reading and writing every Date through DateSerializer. The secondary
 * constructor copies any other IdentifiedCloseOut but swaps in a new description. The custom
 * equals and hashCode compare all thirteen properties by value.
 */
package com.renvirel.resdiaryplus.models.braroTia

import app.booking.model.IdentifiedCloseOut
import com.renvirel.resdiaryplus.models.serializers.DateSerializer
import java.util.Date
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so a JSON key that is absent falls back to it; a missing date
 * becomes the time the object was built.
 */
@Serializable
 class CloseOutDto (
    @SerialName("Id")
    override val id: Int = 0,

    @SerialName("CloseOutType")
    override val closeOutType: String = "",

    @SerialName("Name")
    override val name: String? = "",

    @SerialName("Description")
    override  var description: String? = "",

    @SerialName("Colour")
    override val colour: String = "",

    @SerialName("CreatedOn")
    @Serializable(with = DateSerializer::class)
    override val createdOn: Date = Date(),

    @SerialName("CreatedByUserName")
    override val createdByUserName: String? = "",

    @SerialName("CloseOutDate")
    @Serializable(with = DateSerializer::class)
    override val closeOutDate: Date = Date(),

    @SerialName("ServiceId")
    override val serviceId: Int? = 0,

    @SerialName("StartDateTime")
    @Serializable(with = DateSerializer::class)
    override val startDateTime: Date = Date(),

    @SerialName("EndDateTime")
    @Serializable(with = DateSerializer::class)
    override val endDateTime: Date = Date(),

    @SerialName("AreaId")
    override  val areaId: Int? = 0,

    @SerialName("TableId")
    override val tableID: Int? = 0): IdentifiedCloseOut{

    /**
     * Copies each field unchanged except description, which comes from the argument; a null start
     * or end time on the source becomes the current time.
     */
    constructor(closeOut:IdentifiedCloseOut, description: String):this(
        closeOut.id,
        closeOut.closeOutType,
        closeOut.name,
        description,
        closeOut.colour,
        closeOut.createdOn,
        closeOut.createdByUserName,
        closeOut.closeOutDate,
        closeOut.serviceId,
        closeOut.startDateTime?: Date(),
        closeOut.endDateTime?:Date(),
        closeOut.areaId,
        closeOut.tableID
    )

    /**
     * Only another CloseOutDto can be equal, since the class check rejects other
     * IdentifiedCloseOut types; then all thirteen fields must match, with nulls matching nulls.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as CloseOutDto

        if (!id.equals(other.id)) return false
        if (!closeOutType.equals(other.closeOutType)) return false
        if (!name.equals(other.name)) return false
        if (!description.equals(other.description)) return false
        if (!colour.equals(other.colour)) return false
        if (!createdOn.equals(other.createdOn)) return false
        if (!createdByUserName.equals(other.createdByUserName)) return false
        if (!closeOutDate.equals(other.closeOutDate)) return false
        if (serviceId != other.serviceId) return false
        if (!startDateTime.equals(other.startDateTime)) return false
        if (!endDateTime.equals(other.endDateTime)) return false
        if (areaId != other.areaId) return false
        if (tableID != other.tableID) return false

        return true
    }

    /**
     * Folds the same thirteen fields with a factor of 31, with null counting as 0; for example, id
     * 5 and closeOutType "A" (hash 65) give 31*5+65 = 220 after two steps. Because description is
     * a var, changing it changes this hash.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + closeOutType.hashCode()
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + colour.hashCode()
        result = 31 * result + createdOn.hashCode()
        result = 31 * result + (createdByUserName?.hashCode() ?: 0)
        result = 31 * result + closeOutDate.hashCode()
        result = 31 * result + (serviceId?.hashCode() ?: 0)
        result = 31 * result + startDateTime.hashCode()
        result = 31 * result + endDateTime.hashCode()
        result = 31 * result + (areaId?.hashCode() ?: 0)
        result = 31 * result + (tableID?.hashCode() ?: 0)
        return result
    }
}
