package app.analytics

import analytics.storage.getBooleanOrNull
import app.analytics.Plugin.SetupMode
import com.segment.analytics.kotlin.core.AliasEvent
import com.segment.analytics.kotlin.core.Analytics
import com.segment.analytics.kotlin.core.BaseEvent
import com.segment.analytics.kotlin.core.GroupEvent
import com.segment.analytics.kotlin.core.IdentifyEvent
import com.segment.analytics.kotlin.core.ScreenEvent
import com.segment.analytics.kotlin.core.Settings
import com.segment.analytics.kotlin.core.TrackEvent

/**
 * Destination specific plugins will extend this class,
 * with their own [Plugin] chain and logic.
 */
@Suppress("ktlint:standard:function-signature")
abstract class DestinationPlugin : EventPlugin {
    override lateinit var analytics: Analytics
    private var enabled: Boolean = false
    override val type: Plugin.PluginType = Plugin.PluginType.Destination
    private val pluginChain = PluginChain()

    /**
     * The settings key for the destination.
     */
    abstract fun destinationKey(): String

    /**
     * Final, so subclasses cannot skip the enabled check or change the plugin order in process.
     */
    final override fun execute(event: BaseEvent): BaseEvent? {
        return process(event)
    }

    override fun setup(
        settings: Settings,
        type: SetupMode,
    ) {
        // The enabled flag is recomputed on every setup. Nested plugins are then set up with the
        // same settings and mode.
        this.enabled = settings.c(this)
        this.pluginChain.forEachPlugin {
            it.setup(settings, type)
        }
    }

    override fun update(analytics: Analytics) {
        super.update(analytics)
        // Hands the new Analytics instance on to the nested plugins as well as this one.
        this.pluginChain.setAnalytics(analytics)
    }

    /**
     * Adds a plugin to the Destination Plugin.
     *
     * @param plugin: adds a plugin.
     */
    fun addPlugin(plugin: Plugin) {
        // Reads the lateinit analytics, so calling this before analytics is assigned throws
        // UninitializedPropertyAccessException.
        plugin.analytics = analytics
        pluginChain.add(plugin)
    }

    override fun flush() {
        super.flush()
    }

    /**
     * Returns true if the destination is enabled in the settings.
     */
    val isEnabled: Boolean
        get() = enabled

    /**
     * Processes the event through the destination.
     * - Checks if the destination is enabled,
     * - sends the event through the before and enrichment plugins,
     * - dispatches the event type to the corresponding method,
     * - finally sends the event through the after plugins
     */
    fun process(event: BaseEvent?): BaseEvent? {
        // Order is Before, then Enrichment, then type dispatch, then After. Each stage gets the
        // previous stage's result.
        return if (isIntegrationEnabled(event)) {
            val beforeResult =
                pluginChain.applyPlugins(
                    Plugin.PluginType.Before,
                    event,
                )

            // Enrichment plugins are applied to the event before it is sent to the destination.
            val enrichmentResult =
                pluginChain.applyPlugins(
                    Plugin.PluginType.Enrichment,
                    beforeResult,
                )

            val destinationResult: BaseEvent? =
                when (enrichmentResult) {
                    is IdentifyEvent -> {
                        processIdentify(enrichmentResult)
                    }
                    is TrackEvent -> {
                        processTrack(enrichmentResult)
                    }
                    is GroupEvent -> {
                        processGroup(enrichmentResult)
                    }
                    is ScreenEvent -> {
                        processScreen(enrichmentResult)
                    }
                    is AliasEvent -> processAlias(enrichmentResult)
                    // A null result from Enrichment skips dispatch, and the After plugins receive
                    // null.
                    null -> null
                }

            pluginChain.applyPlugins(
                Plugin.PluginType.After,
                destinationResult,
            )
        } else {
            // A disabled destination drops the event; none of its plugins run.
            return null
        }
    }

    // An event may switch this destination off in its integrations; a missing entry counts as enabled.
    fun isIntegrationEnabled(event: BaseEvent?): Boolean {
        val integrationEnabled =
            event?.f()?.let {
                it.getBooleanOrNull(destinationKey())
            } ?: true

        // The event can only switch the destination off. One disabled in settings stays off
        // whatever the event says.
        return enabled && integrationEnabled
    }
}
