/*
 * Clears session state for logout: it marks the next load as initial, drops service times and
 * closes the side panel before the table-plan state is reset.
 */
package com.renvirel.resdiaryplus.ui.main

internal class LogoutAction(private val viewModel: MainViewModel) {
    operator fun invoke() {
        viewModel.initialLoad = true
        viewModel.serviceTimes.clear()
        viewModel.closeSideNavigationPanel()
        viewModel.responseLiveData.value = UILiveDataResponse.Logout
        viewModel.tablePlanUseCase.responseLiveData.value = null
        // Logout is delivered first and then replaced with null, so the event is not redelivered
        // from the stored value.
        viewModel.responseLiveData.value = null
        viewModel.tablePlanStateModel.setStateForLogout()
        viewModel.tablePlanViewController.setLogOutState()
    }
}
