/*
 * Counts recorded events and signals a flush once the count reaches the threshold, until reset
 * zeroes it.
 */
package flush

import com.segment.analytics.kotlin.core.BaseEvent

class CountFlushPolicy(flushAt: Int) : FlushPolicy {
    private var eventCount = 0
    /**
     * Values below 1, such as 0, become 20.
     */
    private var flushAt = if (flushAt < 1) 20 else flushAt

    override fun shouldFlush(): Boolean {
        return eventCount >= flushAt
    }

    override fun recordEvent(event: BaseEvent) {
        eventCount += 1
    }

    override fun reset() {
        eventCount = 0
    }
}
