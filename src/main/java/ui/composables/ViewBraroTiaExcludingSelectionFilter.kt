package ui.composables

import com.renvirel.resdiaryplus.models.braroTia.CloseOut
import app.booking.model.CloseOutTimeRange

/**
 * Keeps the close outs that are not already among the given table plan view close outs
 */
class ViewBraroTiaExcludingSelectionFilter(
    private val closeOutTimeRanges: List<CloseOutTimeRange>,
) :
    (CloseOut) -> Boolean {
    /**
     * The wrapped close outs are mapped again on every call. An empty list keeps everything.
     */
    override fun invoke(selectedTableCloseOut: CloseOut): Boolean {
        return !closeOutTimeRanges.map { it.closeOut }.contains(selectedTableCloseOut)
    }
}
