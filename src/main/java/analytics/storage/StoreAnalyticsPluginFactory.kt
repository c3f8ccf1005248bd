/*
 * Implements PluginFactory by building a StoreAnalyticsPlugin as the Storage, passing it only the
 * state store, the write key and the IO dispatcher.
 */
package analytics.storage

import com.segment.analytics.kotlin.core.Analytics
import com.segment.analytics.kotlin.core.Storage
import kotlinx.coroutines.CoroutineDispatcher
import plugins.PluginFactory
import sovran.kotlin.Store

object StoreAnalyticsPluginFactory: PluginFactory {
    override fun createPlugin(
        analytics: Analytics,
        store: Store,
        writeKey: String,
        ioDispatcher: CoroutineDispatcher,
        application: Any
    ): Storage = StoreAnalyticsPlugin(
        store,
        writeKey,
        ioDispatcher
    )
}
