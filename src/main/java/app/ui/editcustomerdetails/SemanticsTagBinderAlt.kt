/*
 * Performs the same single assignment as SemanticsTagBinder: the given Measurer becomes the
 * designInfoProvider of the semantics node it is applied to.
 */
package app.ui.editcustomerdetails

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.designInfoProvider

class SemanticsTagBinderAlt(
    private val measurer: Measurer
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        semantics.designInfoProvider = measurer
    }
}
