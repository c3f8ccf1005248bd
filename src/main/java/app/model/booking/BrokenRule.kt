/*
 * Describes one rule that a TableAllocation breaks and whether that rule can be overridden.
 */
package app.model.booking

interface BrokenRule {
    val description: String?
    val canOverride: Boolean
}
