/*
 * A singleton parameterless action that leaves all state untouched when invoked.
 */
package ui.composables

private object NoOpAction32 : () -> Unit {
    override fun invoke() {
        // No operation
    }
}
