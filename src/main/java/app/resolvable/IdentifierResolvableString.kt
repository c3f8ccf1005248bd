/*
 * Builds text from an Android string resource. Arguments that are themselves ResolvableString are
 * resolved first, the resource is formatted with the results, and the transformations then run on
 * the formatted string.
 */
package app.resolvable

import android.content.Context
import androidx.annotation.StringRes
import app.transformation.ResolvableTransformation
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

@Parcelize
data class IdentifierResolvableString(
    @StringRes private val id: Int,
    private val transformations: List<ResolvableTransformation>,
    private val args: List<@RawValue Any>
) : ResolvableString {
    /**
     * Transformations run in list order, and each one receives the previous output, so [a, b]
     * yields b(a(s)).
     */
    override fun resolve(context: Context): String = transformations.fold(
        context.getString(
            id,
            * resolveArgs(
                context,
                args
            )
        )
    ) { s, transformation -> transformation.transform(s) }
}
