package com.renvirel.resdiaryplus.models

import app.bookings.viewstate.MainScreenState

/**
 * Which of the main screens shows: the login screen at start, the loading screen after a login, the
 * main layout once the restaurant has loaded, and the re-login overlay over it when the session runs out.
 */
data class MainStateModel(
    override var showLoginScreen: Boolean = true,
    override var showIntermittentLoginStateScreen: Boolean = false,
    override var showLoginProcessScreen: Boolean = false,
    override var showMainLayoutScreen: Boolean = false,
    override var isTablet: Boolean = false,
    override var isMigratedUser: Boolean = false,
) : MainScreenState
