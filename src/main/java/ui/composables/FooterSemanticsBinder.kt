/*
 * Semantics block that stores the given ConstraintLayout Measurer as the node's
 * designInfoProvider. invoke only delegates to applySemantics, so the object can be passed as a
 * semantics lambda.
 */
package ui.composables

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.designInfoProvider

class FooterSemanticsBinder(
    private val state: Measurer
) : (SemanticsPropertyReceiver) -> Unit {
    fun applySemantics(semantics: SemanticsPropertyReceiver) {
        semantics.designInfoProvider = state
    }

    override fun invoke(semantics: SemanticsPropertyReceiver) {
        applySemantics(semantics)
    }
}
