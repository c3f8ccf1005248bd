package formatting

/** Durations as the booking screens show them: minutes as hours and minutes, e.g. 90 -> "1h 30m". */
object DateFormatter {
    fun formatDuration(minutes: Int): String {
        val hours = minutes / 60
        val rest = minutes % 60
        return when {
            hours == 0 -> "${rest}m"
            rest == 0 -> "${hours}h"
            else -> "${hours}h ${rest}m"
        }
    }

    fun format(minutes: Int): String = formatDuration(minutes)

    fun minutesToMillis(minutes: Number): Long = time.minutesToMillis(minutes)
}
