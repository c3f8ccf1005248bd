/*
 * A predicate over close out time ranges, usable wherever a (CloseOutTimeRange) -> Boolean is
 * expected.
 */
package ui.composables

import com.renvirel.resdiaryplus.models.braroTia.CloseOut
import app.booking.model.CloseOutTimeRange
import app.booking.model.IdentifiedCloseOut

/**
 * Keeps the identified close outs that are in the given list
 */
class TableItemCloseOutFilter(private val braroTiaClosingTableItems: List<CloseOut>) :
    (CloseOutTimeRange) -> Boolean {
    override fun invoke(closeOutForTablePlanView: CloseOutTimeRange): Boolean {
        // The type check short-circuits, so other close out types fail without searching the list.
        return closeOutForTablePlanView.closeOut is IdentifiedCloseOut &&
                braroTiaClosingTableItems.contains(closeOutForTablePlanView.closeOut)
    }
}
