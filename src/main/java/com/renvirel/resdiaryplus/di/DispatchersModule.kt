/*
 * Supplies a DispatcherProvider built from the standard coroutine dispatchers; it is unscoped, so
 * each injection gets a new wrapper.
 */
package com.renvirel.resdiaryplus.di

import com.renvirel.resdiaryplus.DispatcherProvider

import dagger.Module
import dagger.Provides

import kotlinx.coroutines.Dispatchers

@Module
class DispatchersModule {
    @Provides
    fun provideDispatchersProvider(): DispatcherProvider {
        // Positional arguments must line up with DispatcherProvider's constructor order.
        return DispatcherProvider(
            Dispatchers.IO,
            Dispatchers.Main,
            Dispatchers.Unconfined
        )
    }
}
