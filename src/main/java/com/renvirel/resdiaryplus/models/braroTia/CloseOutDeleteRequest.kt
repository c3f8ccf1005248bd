/*
 * Wraps close-out entries for serialization, turning any CloseOutInfoList into a list of
 * CloseOutDeleteModel items.
 */
package com.renvirel.resdiaryplus.models.braroTia

import app.booking.model.CloseOutInfoList
import kotlinx.serialization.Serializable

@Serializable
data class CloseOutDeleteRequest(
    override var braroTia: List<CloseOutDeleteModel> = ArrayList(),
) : CloseOutInfoList {
    constructor(braroTia: CloseOutInfoList) : this(
        braroTia = braroTia.braroTia.map {
            // Each entry keeps its own date, and an empty source gives an empty list.
            CloseOutDeleteModel(closeOutDeleteModel = it, closeOutDate = it.closeOutDate)
        }
    )
}
