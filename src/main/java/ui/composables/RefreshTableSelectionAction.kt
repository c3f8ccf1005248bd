package ui.composables

import androidx.compose.runtime.snapshots.SnapshotStateList
import app.main.MainViewModel
import app.booking.model.CloseOut2

/**
 * Passes both lists and the view model to [syncBraroTia].
 */
internal class RefreshTableSelectionAction(
    private val rawBraroTia: SnapshotStateList<CloseOut2>,
    private val webBraroTia: SnapshotStateList<CloseOut2>,
    private val viewModel: MainViewModel
) : Function0<Unit> {
    override fun invoke() {
        // The same list instances are passed, so if syncBraroTia changes them, observers of these
        // SnapshotStateLists see it.
        syncBraroTia(rawBraroTia, webBraroTia, viewModel)
    }
}
