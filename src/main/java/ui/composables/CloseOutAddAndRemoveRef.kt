/*
 * Callback that hands the added summaries and the removed infos, unchanged and in that order, to
 * closeOutAddAndRemove on the held MainViewModel.
 */
package ui.composables

import app.booking.model.CloseOutInfo
import app.booking.model.CloseOutSummary
import app.main.MainViewModel

class CloseOutAddAndRemoveRef(private val receiver: MainViewModel) : Function2<List<CloseOutSummary>, List<CloseOutInfo>, Unit> {
    /**
     * The first list is the added one and the second is the removed one.
     */
    override fun invoke(p1: List<CloseOutSummary>, p2: List<CloseOutInfo>) {
        callCloseOutAddAndRemove(p1, p2)
    }

    fun callCloseOutAddAndRemove(added: List<CloseOutSummary>, removed: List<CloseOutInfo>) {
        receiver.closeOutAddAndRemove(added, removed)
    }


}
