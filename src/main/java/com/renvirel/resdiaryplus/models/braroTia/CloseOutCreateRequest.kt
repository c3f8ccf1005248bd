/*
 * Wraps close-outs under the JSON key braroTia.
 */
package com.renvirel.resdiaryplus.models.braroTia

import app.booking.model.CloseOutSummaryList
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CloseOutCreateRequest(
    @SerialName("braroTia")
    override var braroTia: List<CloseOutCreateModel> = arrayListOf()
):CloseOutSummaryList {
    /**
     * Converts each entry of any CloseOutSummaryList with the copy constructor, keeping order and
     * count.
     */
    constructor(closeOutCreateRequest: CloseOutSummaryList) : this(
        braroTia = closeOutCreateRequest.braroTia.map{ CloseOutCreateModel(it)},
    )
}
