package app.transformation

import android.os.Parcelable

/**
 * One step applied to a resolved string (IdentifierResolvableString folds them in order).
 */
interface ResolvableTransformation : Parcelable {
    fun transform(value: String): String
}
