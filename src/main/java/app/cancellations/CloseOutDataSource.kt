/*
 * Abstract storage contract for close-outs, looked up by date, where only the insert argument is
 * non-nullable.
 */
package app.cancellations

import com.renvirel.resdiaryplus.models.braroTia.CloseOut
import java.util.Date

abstract class CloseOutDataSource {

    abstract fun findByDate(closeOutDate: Date?): List<CloseOut?>?

    abstract fun delete(closeOut: CloseOut?)

    abstract fun insertCloseOut(closeOut: CloseOut)
}
