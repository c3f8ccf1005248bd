/*
 * Parcelable text that becomes a String only once a Context is given.
 */
package app.resolvable

import android.content.Context
import android.os.Parcelable

interface ResolvableString : Parcelable{
    fun resolve(context: Context): String
}
