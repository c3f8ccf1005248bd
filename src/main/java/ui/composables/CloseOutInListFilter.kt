package ui.composables

import com.renvirel.resdiaryplus.models.braroTia.CloseOut
import app.booking.model.CloseOutTimeRange

/**
 * Keeps the close outs that are in the given list
 */
class CloseOutInListFilter(private val closeOutList: List<CloseOut>) :
    (CloseOutTimeRange) -> Boolean {
    /**
     * Matches by equals. An empty list rejects every close out.
     */
    override fun invoke(closeOutForTablePlanView: CloseOutTimeRange): Boolean {
        return closeOutList.contains(closeOutForTablePlanView.closeOut)
    }
}
