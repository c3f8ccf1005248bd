/*
 * Gives UI code a no-argument callback that hands two CloseOut2 lists and the view model to
 * syncBraroTia, passing the held list instances themselves.
 */
package ui.composables

import androidx.compose.runtime.snapshots.SnapshotStateList
import app.main.MainViewModel
import app.booking.model.CloseOut2

/**
 * Passes both lists and the view model to [syncBraroTia].
 */
internal class RefreshTableSelectionAltAction(
    private val rawBraroTia: SnapshotStateList<CloseOut2>,
    private val webBraroTia: SnapshotStateList<CloseOut2>,
    private val viewModel: MainViewModel
) : Function0<Unit> {
    override fun invoke() {
        // The arguments go in raw, web, then view model order.
        syncBraroTia(rawBraroTia, webBraroTia, viewModel)
    }
}
