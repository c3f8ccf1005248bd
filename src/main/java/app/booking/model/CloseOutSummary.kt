/*
 * Summarises a close-out like CloseOut2, but without colour or creator fields and with a non-null
 * name.
 */
package app.booking.model

import java.util.Date

interface CloseOutSummary {
    val closeOutType: String
    val closeOutDate: Date
    val description: String?
    val startDateTime: Date?
    val endDateTime: Date?
    val serviceId: Int?
    val areaId: Int?
    val tableID: Int?
    val name: String
}
