package ui.composables

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.designInfoProvider


/**
 * Adapts the designInfoProvider setter into a (SemanticsPropertyReceiver) -> Unit, passing the stored state on every call.
 */
class SemanticsSetter(
    private val state: Measurer
) : (SemanticsPropertyReceiver) -> Unit {

    override fun invoke(semantics: SemanticsPropertyReceiver) {
        applySemantics(semantics)
    }

    private fun applySemantics(semantics: SemanticsPropertyReceiver) {
        semantics.designInfoProvider = state
    }
}
