package util

/** Text of the service-area row's labels. */
object TextMeasure {
    /** The area's name as the row shows it: as given. */
    fun formatLabel(label: String): String = label
}
