package ui.composables

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer


/**
 * Adapts g1.z_2.a into a (SemanticsPropertyReceiver) -> Unit, passing the stored state on every call.
 */
class SemanticsSetter(
    private val state: Measurer
) : (SemanticsPropertyReceiver) -> Unit {

    override fun invoke(semantics: SemanticsPropertyReceiver) {
        applySemantics(semantics)
    }

    private fun applySemantics(semantics: SemanticsPropertyReceiver) {
        g1.z_2.a(semantics, state)
    }
}
