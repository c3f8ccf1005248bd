/*
 * Builds a DispatcherProvider from the coroutine Default, IO and Main dispatchers, in that order.
 */
package app.di2

import base.DispatcherProvider
import kotlinx.coroutines.Dispatchers

class DependencyProvider {
    fun provideClient(): DispatcherProvider {
        return DispatcherProvider(Dispatchers.Default, Dispatchers.IO, Dispatchers.Main)
    }
}
