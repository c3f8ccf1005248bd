/*
 * Groups table allocations, each with its table IDs, covers and broken rules.
 */
package app.model.booking

interface AllocationPlan {
    val tables: List<TableAllocation>
}
