package ui.composables

import app.booking.model.CloseOutInfo
import app.booking.model.CloseOutSummary
import app.main.MainViewModel

class CloseOutAddAndRemoveRef(private val receiver: MainViewModel) : Function2<List<CloseOutSummary>, List<CloseOutInfo>, Unit> {
    /**
     * Lets the view-model call be passed wherever a two-argument callback is expected.
     */
    override fun invoke(p1: List<CloseOutSummary>, p2: List<CloseOutInfo>) {
        closeOutAddAndRemove2(p1, p2)
    }

    fun closeOutAddAndRemove2(p0: List<CloseOutSummary>, p1: List<CloseOutInfo>) {
        receiver.closeOutAddAndRemove(p0, p1)
    }


}
