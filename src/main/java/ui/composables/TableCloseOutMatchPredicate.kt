/*
 * Matches slots whose IdentifiedCloseOut equals the pair's second element. The first element is
 * ignored, and other close-out types never match.
 */
package ui.composables

import com.renvirel.resdiaryplus.models.braroTia.CloseOut
import app.booking.model.CloseOutSlot
import app.booking.model.IdentifiedCloseOut

class TableCloseOutMatchPredicate(
    private val pair: Pair<*, CloseOut>,
) : (CloseOutSlot) -> Boolean {
    override fun invoke(gridViewCloseOut: CloseOutSlot): Boolean {
        return (gridViewCloseOut.closeOut is IdentifiedCloseOut && pair.second == gridViewCloseOut.closeOut)
    }

}
