/*
 * Dismisses the unallocate warning. It closes compact booking only when the fragment flag asks for
 * it, then sets that flag back to true.
 */
package com.renvirel.resdiaryplus.ui.main

private class UnallocateWarningDismiss(private val mainViewModel: MainViewModel, private val fragment: MainFragment): () -> Unit {
    override fun invoke() {
        mainViewModel.timesPromotionsDurationStateModel.displayConfirmOrCancelUnallocateWarning.value = false

        if (fragment.alsoDismissCompactBooking) {
            mainViewModel.closeCompactBookingProcess()
        }

        fragment.alsoDismissCompactBooking = true
    }

}
