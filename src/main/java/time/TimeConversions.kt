package time

/** Whole hours, minutes or seconds in milliseconds. */
fun hoursToMillis(hours: Number): Long = hours.toLong() * 3_600_000L

fun minutesToMillis(minutes: Number): Long = minutes.toLong() * 60_000L

fun secondsToMillis(seconds: Number): Long = seconds.toLong() * 1_000L
