/*
 * Formats a literal pattern with String.format in the default locale, after nested
 * ResolvableString arguments are resolved.
 */
package app.resolvable

import android.content.Context
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

@Parcelize
data class StaticResolvableString(private val value: String, private val args: List<@RawValue Any?>) : ResolvableString {
    override fun resolve(context: Context): String = String.format(value, *resolveArgs(context, args))
}
