package flush

import com.segment.analytics.kotlin.core.BaseEvent
import com.segment.analytics.kotlin.core.a_2

/**
 * Only shouldFlush is required. The other hooks default to doing nothing.
 */
interface FlushPolicy {
    fun attach(analytics: a_2) {}

    fun shouldFlush(): Boolean

    fun recordEvent(event: BaseEvent) {}

    fun start() { }

    fun reset() {}
}
