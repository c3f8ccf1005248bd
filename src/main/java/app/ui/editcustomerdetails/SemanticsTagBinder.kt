package app.ui.editcustomerdetails

import M0.SemanticsPropertyReceiver
import g1.Measurer
import g1.designInfoProvider

/**
 * Exposes measurer as the design info provider in semantics.
 */
class SemanticsTagBinder(
    private val measurer: Measurer
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        semantics.designInfoProvider = measurer
    }
}
