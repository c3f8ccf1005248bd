/*
 * A shared no-op callback that accepts a string and ignores it.
 */
package ui.composables

val EmptyStringLambda: (String) -> Unit = { _ -> }
