/*
 * A shared no-argument callback whose body is empty.
 */
package ui.composables

val NoOpCallback: () -> Unit = {}
