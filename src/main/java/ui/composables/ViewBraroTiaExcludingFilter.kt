package ui.composables

import com.renvirel.resdiaryplus.models.braroTia.CloseOut
import app.booking.model.CloseOutTimeRange

/**
 * Keeps the close outs that are not already among the given table plan view close outs
 */
class ViewBraroTiaExcludingFilter(
    private val closeOutTimeRanges: List<CloseOutTimeRange>,
) :
    (CloseOut) -> Boolean {
    /**
     * Matching uses equals. An empty list keeps every close out.
     */
    override fun invoke(selectedTableCloseOut: CloseOut): Boolean {
        return !closeOutTimeRanges.map { it.closeOut }.contains(selectedTableCloseOut)
    }
}
