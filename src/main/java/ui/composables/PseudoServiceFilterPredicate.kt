package ui.composables

import app.booking.model.CloseOut

object PseudoServiceFilterPredicate : (CloseOut) -> Boolean {
    override fun invoke(closeOutToRemove: CloseOut): Boolean {
        // An exact, case-sensitive match on the type string.
        return closeOutToRemove.closeOutType == "PseudoService"
    }
}
