/*
 * A shared no-argument callback that does nothing when called.
 */
package ui.composables

val NoOpAction: () -> Unit = {}
