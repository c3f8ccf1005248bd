/*
 * Sets the ConstraintLayout Measurer as the semantics designInfoProvider, which lets design
 * tooling query the measured layout.
 */
package ui.composables

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.designInfoProvider

class SemanticsApplier(private val measurer: Measurer) {

    fun applySemantics(semantics: SemanticsPropertyReceiver) {
        semantics.designInfoProvider = measurer
    }
}
