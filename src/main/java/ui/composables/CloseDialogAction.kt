/*
 * Bundles a view model call with a shared transition flag, so a single callback both opens the
 * compact booking for a slot and raises that flag.
 */
package ui.composables

import app.main.MainViewModel
import androidx.compose.animation.core.MutableTransitionState

/**
 * Calls [MainViewModel.openCompactBookingForSlot] and sets the flag to true.
 */
internal class CloseDialogAction(
    private val viewModel: MainViewModel,
    private val flag: MutableTransitionState<Boolean>
) : Function0<Unit> {
    override fun invoke() {
        viewModel.openCompactBookingForSlot()
        flag.targetState = true
    }
}
