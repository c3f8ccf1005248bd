/*
 * A predicate over close out time ranges that passes only created close outs not already held in
 * the list given at construction.
 */
package ui.composables

import com.renvirel.resdiaryplus.models.braroTia.CreatedCloseOut
import com.renvirel.resdiaryplus.models.braroTia.CloseOut
import app.booking.model.CloseOutTimeRange

class CreatedCloseOutFilter(private val newBraroTia: List<CloseOut>) :
    (CloseOutTimeRange) -> Boolean {
    override fun invoke(closeOutForTablePlanView: CloseOutTimeRange): Boolean {
        // Membership is decided by the list's contains, so close out equality matters.
        return closeOutForTablePlanView.closeOut is CreatedCloseOut &&
                !newBraroTia.contains(closeOutForTablePlanView.closeOut)
    }
}
