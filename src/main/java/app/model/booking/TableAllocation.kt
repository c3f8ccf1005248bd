/*
 * Describes one table combination: its table IDs, total covers and any rules it breaks.
 */
package app.model.booking

interface TableAllocation {
    val brokenRules: List<BrokenRule>
    val description: String?
    val tableIDs: List<Int>
    val totalCovers: Int
}
