/*
 * Formats a Date as an ISO 8601 timestamp in UTC with milliseconds, through a per-thread
 * SimpleDateFormat whose zone-name suffix format then rewrites.
 */
package analytics.storage

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class IsoDateFormatter {
    companion object {
        /**
         * SimpleDateFormat keeps mutable state, so each thread lazily gets its own instance
         * instead of sharing one.
         */
        private val formatters = object : ThreadLocal<SimpleDateFormat>() {
            override fun initialValue(): SimpleDateFormat {
                val formatter = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'.'SSSzzz", Locale.ROOT)
                // Pinning UTC fixes the zone that the zzz suffix names.
                formatter.timeZone = TimeZone.getTimeZone("UTC")
                return formatter
            }
        }

        fun format(date: Date): String {
            var formattedDate = formatters.get().format(date)
            // Use the ISO 8601 "Z" designator instead of the zone name
            formattedDate = formattedDate.replace("UTC", "Z")
            return formattedDate
        }

        fun formatNow(): String {
            return format(Date())
        }
    }
}
