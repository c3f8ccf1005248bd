/*
 * Holds one close-out entry as a serializable CloseOutInfo with JSON keys Id, CloseOutDate and
 * CloseOutType, writing the date through DateSerializer.
 */
package com.renvirel.resdiaryplus.models.braroTia

import app.booking.model.CloseOutInfo
import com.renvirel.resdiaryplus.models.serializers.DateSerializer
import java.util.Date
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CloseOutDeleteModel(
    @SerialName("Id")
    override val id: Int,

    @Serializable(with = DateSerializer::class)
    @SerialName("CloseOutDate")
    override val closeOutDate: Date,

    @SerialName("CloseOutType")
    override val closeOutType: String
) : CloseOutInfo {
    /**
     * Copies the id and type from any CloseOutInfo but takes the date separately, so a caller can
     * set a different date.
     */
    constructor(
        closeOutDeleteModel: CloseOutInfo,
        closeOutDate: Date
    ) : this(
        closeOutDeleteModel.id,
        closeOutDate,
        closeOutDeleteModel.closeOutType
    )
}
