/*
 * Bundles coroutine dispatchers as a Dagger module, with defaults that callers may replace by
 * passing other dispatchers.
 */
package com.renvirel.resdiaryplus

import dagger.Module
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

@Module
data class DispatcherProvider(
        val IO: CoroutineDispatcher = Dispatchers.IO,
        val Main: CoroutineDispatcher = Dispatchers.Main,
        val Unconfined: CoroutineDispatcher = Dispatchers.Unconfined
)
