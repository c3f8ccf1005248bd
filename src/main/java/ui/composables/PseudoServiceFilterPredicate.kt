/*
 * Keeps close-outs whose type string exactly equals PseudoService, case-sensitively.
 */
package ui.composables

import com.renvirel.resdiaryplus.models.braroTia.CloseOut

object PseudoServiceFilterPredicate : (CloseOut) -> Boolean {
    override fun invoke(closeOutToRemove: CloseOut): Boolean {
        return closeOutToRemove.closeOutType == "PseudoService"
    }
}
