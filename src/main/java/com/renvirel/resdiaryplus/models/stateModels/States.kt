/*
 * Exposes four MutableStateFlows, for login, intermittent login loading, main screen and loading
 * state, each seeded with a fresh default model when the holder is built. Collectors see every new
 * value assigned to a flow, while the flow references themselves are vals and never change.
 */
package com.renvirel.resdiaryplus.models.stateModels

import app.bookings.viewstate.AppStateHolder
import app.bookings.viewstate.LoadingState
import app.bookings.viewstate.LoginLoadingState
import app.bookings.viewstate.LoginState
import app.bookings.viewstate.MainScreenState
import com.renvirel.resdiaryplus.models.MainStateModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow

/** The app's screen states, each starting from its model's defaults. */
class States @Inject constructor() : AppStateHolder {
    override val loginState: MutableStateFlow<LoginState> = MutableStateFlow(LoginStateModel())
    override val intermittentLoginState: MutableStateFlow<LoginLoadingState> = MutableStateFlow(IntermittentLoginStateModel())
    override val mainState: MutableStateFlow<MainScreenState> = MutableStateFlow(MainStateModel())
    override val loadingState: MutableStateFlow<LoadingState> = MutableStateFlow(LoadingStateModel())
}
