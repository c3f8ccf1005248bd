/*
 * Inverts a shared boolean state each time it is invoked.
 */
package ui.composables

import androidx.compose.runtime.MutableState

internal class FlagToggler(
    private val flag: MutableState<Boolean>
) : Function0<Unit> {
    override fun invoke() {
        flag.value = !flag.value
    }
}
