/*
 * Opens the phone dialer for the tapped part of annotated text, working as an offset-to-Unit click
 * callback that hands the offset to dialNumber.
 */
package ui.composables

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.text.AnnotatedString

private class PhoneDialAction(
    private val annotatedText: AnnotatedString,
    private val context: Context
) : (Int) -> Unit {
    override fun invoke(offset: Int) {
        dialNumber(offset)
    }

    private fun dialNumber(offset: Int) {
        // ACTION_DIAL only pre-fills the dialer with the annotation's Uri; it uses the first "URL"
        // annotation at the offset, and does nothing when none matches.
        annotatedText.getStringAnnotations(
            "URL",
            offset,
            offset
        ).firstOrNull()?.let { annotation ->
            context.startActivity(
                Intent(
                    Intent.ACTION_DIAL,
                    Uri.parse(annotation.item)
                )
            )
        }
    }
}
