package ui.composables

import com.renvirel.resdiaryplus.models.braroTia.CreatedCloseOut
import com.renvirel.resdiaryplus.models.braroTia.CloseOut
import tableplan.CloseOutForTablePlanView

/**
 * Keeps created close outs that are not among the new ones. Any other close out type is rejected.
 */
class CreatedCloseOutFilter(private val newBraroTia: List<CloseOut>) :
    (CloseOutForTablePlanView) -> Boolean {
    override fun invoke(closeOutForTablePlanView: CloseOutForTablePlanView): Boolean {
        return closeOutForTablePlanView.closeOut is CreatedCloseOut &&
                !newBraroTia.contains(closeOutForTablePlanView.closeOut)
    }
}
