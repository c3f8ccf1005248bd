package ui.composables

import M0.y_2
import g1.x_2
import g1.z_2

/**
 * Adapts z_2.a into a (y_2) -> Unit, passing the stored state on every call.
 */
class SemanticsSetter(
    private val state: x_2
) : (y_2) -> Unit {

    override fun invoke(semantics: y_2) {
        applySemantics(semantics)
    }

    private fun applySemantics(semantics: y_2) {
        z_2.a(semantics, state)
    }
}
