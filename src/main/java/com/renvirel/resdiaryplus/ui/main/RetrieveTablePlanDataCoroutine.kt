/*
 * Loads the current user and copies its display name and username into the table plan state, using
 * "" when either is null.
 */
package com.renvirel.resdiaryplus.ui.main

suspend fun retrieveTablePlanData(model: MainViewModel){
    model.user = model.tablePlanUseCase.getUser()
    model.tablePlanStateModel.displayName.value = model.user?.displayName ?: ""
    model.tablePlanStateModel.username.value = model.user?.username ?: ""
}
