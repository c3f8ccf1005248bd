package analytics.storage

import com.segment.analytics.kotlin.core.Analytics
import com.segment.analytics.kotlin.core.h_2
import ii.J_2
import plugins.PluginFactory
import store.Store

/**
 * analytics and application are ignored: the plugin is built only from the store, the write key
 * and the IO dispatcher.
 */
object StoreAnalyticsPluginFactory: PluginFactory {
    override fun createPlugin(
        analytics: Analytics,
        store: Store,
        writeKey: String,
        ioDispatcher: J_2,
        application: Any
    ): h_2 = StoreAnalyticsPlugin(
        store,
        writeKey,
        ioDispatcher
    )
}
