package app.ui.editcustomerdetails

import M0.SemanticsPropertyReceiver
import g1.Measurer
import g1.designInfoProvider

class SemanticsTagBinderAlt(
    private val measurer: Measurer
) : (SemanticsPropertyReceiver) -> Unit {
    /**
     * Exposes measurer as the design info provider in semantics.
     */
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        semantics.designInfoProvider = measurer
    }
}
