/*
 * Contract for cancel-booking state: toggling whether the user is notified, and clearing the
 * state.
 */
package com.renvirel.resdiaryplus.contracts.model.state_models

interface ICancelBookingStateModel {
    /**
     * Returns a () -> Unit instead of toggling directly, so the caller gets a function to invoke.
     */
    fun toggleShouldNotifyUser(): () -> Unit

    fun setCancelBookingClearedState()
}
