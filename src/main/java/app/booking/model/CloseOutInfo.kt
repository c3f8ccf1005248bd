/*
 * Identifies a close-out by integer id, with its type and date.
 */
package app.booking.model

import java.util.Date

interface CloseOutInfo {
    val id: Int
    val closeOutType: String
    val closeOutDate: Date
}
