/*
 * Opens the dialer from a tap in annotated text; invoke forwards the offset to dialNumberAlt,
 * which looks up annotations at that offset.
 */
package ui.composables

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.text.AnnotatedString

private class PhoneDialActionAlt(
    private val annotatedText: AnnotatedString,
    private val context: Context
) : (Int) -> Unit {
    override fun invoke(offset: Int) {
        dialNumberAlt(offset)
    }

    private fun dialNumberAlt(offset: Int) {
        // The first "URL" annotation spanning the offset becomes the dial Uri; a tap outside
        // annotations starts nothing.
        annotatedText.getStringAnnotations("URL", offset, offset)
            .firstOrNull()
            ?.let { annotation ->
                context.startActivity(
                    Intent(Intent.ACTION_DIAL, Uri.parse(annotation.item))
                )
            }
    }
}
