/*
 * Resolves two parcelable strings with the same Context and joins them, first then second.
 */
package app.resolvable

import android.content.Context
import kotlinx.parcelize.Parcelize

@Parcelize
data class ConcatenatedResolvableString(private val first: ResolvableString, private val second: ResolvableString) : ResolvableString {
    override fun resolve(context: Context): String = first.resolve(context) + second.resolve(context)
}
