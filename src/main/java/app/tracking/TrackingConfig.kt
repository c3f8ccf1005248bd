/*
 * Supplies tracking identifiers, a secret and a version through TrackingKeys; only timestamp is
 * recomputed on each read.
 */
package app.tracking

import java.util.concurrent.TimeUnit

object TrackingConfig : TrackingKeys {
    override val appId: String = "YOUR_APP_ID"

    private val apiKey = "YOUR_API_KEY"

    override val key: String get() {
        return apiKey
    }

    override val secret: String = "YOUR_API_SECRET"

    private val apiVersion = "7"

    override val version: String get() {
        return apiVersion
    }

    /**
     * Seconds, a dot, then the leftover milliseconds padded to three digits: 1234005 ms gives
     * "1234.005".
     */
    override val timestamp: String get() {
        val millis = System.currentTimeMillis()
        val seconds = TimeUnit.MILLISECONDS.toSeconds(millis)
        val millisDiff = millis - TimeUnit.SECONDS.toMillis(seconds)
        return "$seconds.${millisDiff.toString().padStart(3, '0')}"
    }
}
