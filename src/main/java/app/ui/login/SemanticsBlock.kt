package app.ui.login

import M0.y_2
import g1.x_2
import g1.z_2

/**
 * Semantics block used within the login screen.
 *
 * Stores [state] as a semantics property of the receiver it is applied to.
 *
 * @param state The value stored in the semantics.
 */
class SemanticsBlock(
    private val state: x_2
) {
    /**
     * Stores [state] in the given [y_2] semantics receiver.
     *
     * @param semantics The semantics object to be modified.
     */
    fun applySemantics(semantics: y_2) {
        // Each call passes the same state fixed at construction, whatever receiver it is applied
        // to.
        z_2.a(semantics, state)
    }
}
