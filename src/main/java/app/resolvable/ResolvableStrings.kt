/*
 * Factory and helper functions that build the ResolvableString types and resolve nested arguments
 * before formatting.
 */
package app.resolvable

import android.content.Context
import androidx.annotation.StringRes
import app.transformation.ResolvableTransformation

fun Int.fromResourceId(): ResolvableString = IdentifierResolvableString(this, listOf(), listOf())
/**
 * Using the "%s" pattern keeps any percent signs in the text from being read as format specifiers.
 */
fun String.fromString(): ResolvableString = StaticResolvableString("%s", listOf(this))
fun ResolvableString?.orEmpty(): ResolvableString = this ?: "".fromString()


/**
 * Allows a + b on resolvable strings; the result resolves a, then b.
 */
operator fun ResolvableString.plus(other: ResolvableString): ResolvableString = ConcatenatedResolvableString(this, other)

fun fromResourceIdWithTransformations(
    @StringRes id: Int,
    formatArgs: Array<out Any>,
    transformations: List<ResolvableTransformation> = listOf()
): ResolvableString = IdentifierResolvableString(id, transformations, formatArgs.toList())

fun fromFormat(value: String, vararg formatArgs: Any?): ResolvableString =
    StaticResolvableString(value, formatArgs.toList())

/**
 * Nested ResolvableString arguments are resolved with the caller's Context; every other value,
 * including null, passes through unchanged.
 */
fun resolveArgs(context: Context, args: List<Any?>) = args.map {
    if (it is ResolvableString) it.resolve(
        context
    ) else it
}.toTypedArray()
