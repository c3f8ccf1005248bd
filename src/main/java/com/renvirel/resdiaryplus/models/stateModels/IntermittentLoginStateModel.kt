/*
 * Carries login-loading view state: a tablet flag, a progress value, and callbacks that do
 * nothing, or return false, until a caller assigns them.
 */
package com.renvirel.resdiaryplus.models.stateModels

import app.bookings.viewstate.LoginLoadingState

data class IntermittentLoginStateModel(
    override var isTablet: Boolean = false,
    override var reset: () -> Unit = {},
    override var loginLoadingProgress: Float = 0F,
    override var startLoginProcess: () -> Unit = {},
    override var startIntermittentLogin: () -> Unit = {},
    override var hasLastLoggedInUser: () -> Boolean = { false }
) : LoginLoadingState
