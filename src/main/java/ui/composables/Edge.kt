/*
 * Two-value enum naming either a start or an end side.
 */
package ui.composables

enum class Edge {
    Start, End }
