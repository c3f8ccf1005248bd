/*
 * Fetches the maximum party size in the caller's context, then switches to the main dispatcher to
 * apply UI state changes. A null maximum is passed on as 0.
 */
package com.renvirel.resdiaryplus.ui.main

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun tableClicked(model: MainViewModel, capacity: Ref.IntRef){

    val maxPartySize = model.tablePlanUseCase.getMaxPartySize()

    withContext(Dispatchers.Main){
        tableClickedDetails(model, maxPartySize ?: 0, capacity)
    }
}
