/*
 * Tests two library pieces: CountFlushPolicy's threshold and reset, and putStringOrUndefined,
 * which writes a null or empty string as the text "undefined".
 */
package flush

import analytics.storage.putStringOrUndefined
import com.segment.analytics.kotlin.core.TrackEvent
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class LibraryCopiesTest {
    @Test
    fun countPolicyBelowOneFlushesAfterTwentyEvents() {
        // A count of 0 is below one, and the test expects the policy to flush at the 20th event,
        // not the 19th.
        val policy = CountFlushPolicy(0)
        repeat(19) { policy.recordEvent(TrackEvent(JsonObject(emptyMap()), "e")) }
        assertFalse(policy.shouldFlush())
        policy.recordEvent(TrackEvent(JsonObject(emptyMap()), "e"))
        assertTrue(policy.shouldFlush())
        // After reset the count starts over, so shouldFlush is false again.
        policy.reset()
        assertFalse(policy.shouldFlush())
    }

    @Test
    fun emptyOrMissingStringIsWrittenAsUndefined() {
        val json = buildJsonObject {
            putStringOrUndefined("a", null)
            putStringOrUndefined("b", "")
            putStringOrUndefined("c", "x")
        }
        assertEquals(listOf("undefined", "undefined", "x").map(::JsonPrimitive), listOf(json["a"], json["b"], json["c"]))
    }
}
