/*
 * Holds one close-out as a serializable record whose JSON keys are fixed by SerialName, with the
 * three Date fields read and written through DateSerializer. It implements CloseOutSummary, and
 * its secondary constructors turn any CloseOutSummary into this concrete, serializable form.
 */
package com.renvirel.resdiaryplus.models.braroTia

import app.booking.model.CloseOutSummary
import com.renvirel.resdiaryplus.models.serializers.DateSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import java.util.Date

/**
 * name defaults to the literal text "null" and description to a real null, so both may be omitted;
 * serviceId, areaId and tableID are nullable but still have to be passed.
 */
@Serializable
data class CloseOutCreateModel(
    @SerialName("Name")
    override val name: String = "null",
    @SerialName("Description")
    override val description: String? = null,
    @SerialName("CloseOutDate")
    @Serializable(DateSerializer::class)
    override val closeOutDate: Date,
    @SerialName("CloseOutType")
    override val closeOutType: String,
    @SerialName("ServiceId")
    override val serviceId: Int?,
    @SerialName("StartDateTime")
    @Serializable(DateSerializer::class)
    override val startDateTime: Date? = null,
    @SerialName("EndDateTime")
    @Serializable(DateSerializer::class)
    override val endDateTime: Date? = null,
    @SerialName("AreaID")
    override val areaId: Int?,
    @SerialName("TableId")
    override val tableID: Int?,
) : CloseOutSummary {
    /**
     * Copies every field of the given summary unchanged.
     */
    constructor(closeOutCreateModel: CloseOutSummary) : this(
        name = closeOutCreateModel.name,
        description = closeOutCreateModel.description,
        closeOutDate = closeOutCreateModel.closeOutDate,
        closeOutType = closeOutCreateModel.closeOutType,
        serviceId = closeOutCreateModel.serviceId,
        startDateTime = closeOutCreateModel.startDateTime,
        endDateTime = closeOutCreateModel.endDateTime,
        areaId = closeOutCreateModel.areaId,
        tableID = closeOutCreateModel.tableID,
    )
    /**
     * Takes name from the argument and sets description to the text "null" rather than copying it;
     * all other fields are copied.
     */
    constructor(closeOutCreateModel: CloseOutSummary,name:String) : this(
        name = name,
        description = "null",
        closeOutDate = closeOutCreateModel.closeOutDate,
        closeOutType = closeOutCreateModel.closeOutType,
        serviceId = closeOutCreateModel.serviceId,
        startDateTime = closeOutCreateModel.startDateTime,
        endDateTime = closeOutCreateModel.endDateTime,
        areaId = closeOutCreateModel.areaId,
        tableID = closeOutCreateModel.tableID,
    )
}
