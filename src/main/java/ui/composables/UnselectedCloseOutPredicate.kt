/*
 * Reports whether a close-out is missing from every grid slot, rebuilding the slot close-out list
 * on each call. An empty grid makes every close-out match.
 */
package ui.composables

import androidx.compose.runtime.snapshots.SnapshotStateList
import com.renvirel.resdiaryplus.models.braroTia.CloseOut
import app.booking.model.CloseOutSlot

class UnselectedCloseOutPredicate(
    private val gridBraroTia: SnapshotStateList<CloseOutSlot>
) : (CloseOut) -> Boolean {
    override fun invoke(selectedTableCloseOut: CloseOut): Boolean {
        return gridBraroTia.map { closeOutSlot -> closeOutSlot.closeOut }.let { braroTia ->

            selectedTableCloseOut !in braroTia
        }
    }
}
