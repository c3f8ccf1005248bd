/*
 * A predicate that matches identified close-outs whose id equals the stored close-out info's id.
 */
package app.main

import app.booking.model.CloseOutInfo
import app.booking.model.IdentifiedCloseOut

class CloseOutIdMatcher(
    private val closeOutInfo: CloseOutInfo,
) : Function1<IdentifiedCloseOut, Boolean> {
    override fun invoke(closeOut: IdentifiedCloseOut): Boolean {
        return closeOut.id == closeOutInfo.id
    }
}
