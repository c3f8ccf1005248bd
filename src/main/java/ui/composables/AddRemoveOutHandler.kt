/*
 * Adapts MainViewModel.closeOutAddAndRemove to a two-argument function type, so it can be passed
 * wherever a close-out callback is expected; both lists are forwarded unchanged.
 */
package ui.composables

import app.booking.model.CloseOutInfo
import app.booking.model.CloseOutSummary
import app.main.MainViewModel

class AddRemoveOutHandler(private val viewModel: MainViewModel) : (List<CloseOutSummary>, List<CloseOutInfo>) -> Unit {
    override fun invoke(closeOutSummaries: List<CloseOutSummary>, closeOutInfos: List<CloseOutInfo>) =
        handleCloseOutAddAndRemove(closeOutSummaries, closeOutInfos)

    private fun handleCloseOutAddAndRemove(
        closeOutSummaries: List<CloseOutSummary>,
        closeOutInfos: List<CloseOutInfo>
    ) {
        viewModel.closeOutAddAndRemove(closeOutSummaries, closeOutInfos)
    }
}
