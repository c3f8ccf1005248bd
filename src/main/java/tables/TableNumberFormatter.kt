package tables

/** A booking's table numbers as one label, joined with commas as the booking screens show them. */
object TableNumberFormatter {
    fun format(tableNumbers: List<String>): String = tableNumbers.joinToString(",")
}
