/*
 * Parcelable target that is either the single Observer object or an Owner holding an id.
 */
package payment

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

internal sealed interface Target2 : Parcelable {
    @Parcelize
    data object Observer : Target2

    @Parcelize
    data class Owner(
        val id: String
    ) : Target2
}
