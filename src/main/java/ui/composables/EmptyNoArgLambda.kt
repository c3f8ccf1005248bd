/*
 * A shared no-argument callback that does nothing when invoked.
 */
package ui.composables

val EmptyNoArgLambda: () -> Unit = {}
