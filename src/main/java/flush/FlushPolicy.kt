/*
 * Flush policy hooks; only shouldFlush must be implemented, and every other hook defaults to doing
 * nothing.
 */
package flush

import com.segment.analytics.kotlin.core.BaseEvent
import com.segment.analytics.kotlin.core.Analytics

interface FlushPolicy {
    fun attach(analytics: Analytics) {}

    fun shouldFlush(): Boolean

    fun recordEvent(event: BaseEvent) {}

    fun start() { }

    fun reset() {}
}
