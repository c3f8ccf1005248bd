package ui.composables

import com.renvirel.resdiaryplus.models.braroTia.CloseOut
import tableplan.CloseOutForTablePlanView

/**
 * Keeps the close outs that are in the given list
 */
class CloseOutInListFilter(private val closeOutList: List<CloseOut>) :
    (CloseOutForTablePlanView) -> Boolean {
    /**
     * Matches by equals. An empty list rejects every close out.
     */
    override fun invoke(closeOutForTablePlanView: CloseOutForTablePlanView): Boolean {
        return closeOutList.contains(closeOutForTablePlanView.closeOut)
    }
}
