/*
 * Collects named InlineTextContent templates for Compose text through chained add or addSized
 * calls, then exposes them through contents.
 */
package app.ui.inline

import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

class InlineContentTemplateBuilder {

    // A LinkedHashMap keeps the templates in the order they were added.
    val contents: MutableMap<String, InlineTextContent> = LinkedHashMap()

    fun add(
        id: String,
        width: TextUnit,
        height: TextUnit,
        align: PlaceholderVerticalAlign = PlaceholderVerticalAlign.TextCenter,
        content: @Composable () -> Unit
    ): InlineContentTemplateBuilder {
        // Reusing an id replaces the earlier template but keeps its first position in the map.
        contents[id] = InlineTextContent(
            Placeholder(width, height, align),
            @Composable { content() }
        )
        return this
    }

    fun addSized(
        id: String,
        width: TextUnit,
        align: PlaceholderVerticalAlign = PlaceholderVerticalAlign.TextCenter
    ): InlineContentTemplateBuilder {
        // Zero height and the shared empty lambda give a placeholder that only reserves width,
        // such as a 4.sp gap.
        add(id, width, 0.sp, align, InlineContentSingletons.contentLambda)
        return this
    }

}
