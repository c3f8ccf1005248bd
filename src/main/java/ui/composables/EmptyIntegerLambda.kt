/*
 * A shared no-op callback that accepts a nullable Int and ignores it.
 */
package ui.composables

val EmptyIntegerLambda: (Int?) -> Unit = { _ -> }
