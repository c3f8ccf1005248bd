/*
 * Semantics lambda that sets the node's designInfoProvider to the given ConstraintLayout Measurer,
 * exposing its design info through the semantics tree.
 */
package app.ui.editcustomerdetails

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.designInfoProvider

class SemanticsTagBinder(
    private val measurer: Measurer
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        semantics.designInfoProvider = measurer
    }
}
