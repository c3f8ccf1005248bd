/*
 * Two-value flag for open or closed, with no states in between.
 */
package ui.composables

enum class OpenState {
    Opened,
    Closed
}
