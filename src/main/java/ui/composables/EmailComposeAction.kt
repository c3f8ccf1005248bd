/*
 * Opens an email compose screen for the tapped part of annotated text, working as an
 * offset-to-Unit click callback that hands the offset to composeEmail.
 */
package ui.composables

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.text.AnnotatedString

private class EmailComposeAction(
    private val annotatedText: AnnotatedString,
    private val context: Context
) : (Int) -> Unit {
    override fun invoke(offset: Int) {
        composeEmail(offset)
    }

    private fun composeEmail(offset: Int) {
        // Uses only the first "URL" annotation covering the tapped offset, and starts nothing when
        // the tap falls outside every annotation.
        annotatedText.getStringAnnotations(
            "URL",
            offset,
            offset
        ).firstOrNull()?.let { annotation ->
            context.startActivity(
                Intent(
                    Intent.ACTION_SENDTO,
                    Uri.parse(annotation.item)
                )
            )
        }
    }
}
