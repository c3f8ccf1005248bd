/*
 * Describes a close-out with its type, date, colour and creation time; its window, service, area,
 * table, name and creator may be null.
 */
package app.booking.model

import java.util.Date

interface CloseOut2 {
    val closeOutType: String
    val closeOutDate: Date
    val description: String?
    val colour: String
    val startDateTime: Date?
    val endDateTime: Date?
    val serviceId: Int?
    val areaId: Int?
    val tableID: Int?
    val name: String?
    val createdByUserName: String?
    val createdOn: Date
}
