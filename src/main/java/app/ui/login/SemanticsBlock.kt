package app.ui.login

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.designInfoProvider

/**
 * Semantics block used within the login screen.
 *
 * Stores [state] as a semantics property of the receiver it is applied to.
 *
 * @param state The value stored in the semantics.
 */
class SemanticsBlock(
    private val state: Measurer
) {
    /**
     * Stores [state] in the given [y_2] semantics receiver.
     *
     * @param semantics The semantics object to be modified.
     */
    fun applySemantics(semantics: SemanticsPropertyReceiver) {
        // Each call passes the same state fixed at construction, whatever receiver it is applied
        // to.
        semantics.designInfoProvider = state
    }
}
