/*
 * Function object typed as () -> Nothing?; every invoke returns null.
 */
package ui.composables

object NullVoidSupplier : () ->Nothing? {
    override fun invoke(): Nothing? {
        return null
    }
}
