/*
 * Flushes the attached analytics on a timer. Attach launches one coroutine that flushes at once
 * and then again after each interval, and shouldFlush never asks for an event-driven flush.
 */
package flush

import com.segment.analytics.kotlin.core.Analytics
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class FrequencyFlushPolicy(val flushIntervalInMillis: Long) : FlushPolicy {

    private var flushJob: Job? = null
    /**
     * Guards attach so that repeated calls launch only one loop while running.
     */
    private var running: Boolean = false

    override fun attach(analytics: Analytics) {
        if (!running) {
            running = true
            flushJob = analytics.analyticsScope.launch(analytics.fileIODispatcher) {
                // A zero or negative interval ends the job before any flush.
                if (flushIntervalInMillis <= 0) return@launch
                while (isActive) {
                    analytics.flush()
                    delay(flushIntervalInMillis)
                }
            }
        }
    }

    override fun shouldFlush(): Boolean {
        return false
    }

    override fun start() {
        if (running) {
            running = false
            flushJob?.cancel()
        }

    }
}
