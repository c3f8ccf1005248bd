/*
 * Copies every input into companyText unfiltered, newlines included.
 */
package ui.composables

import androidx.compose.runtime.MutableState

class NameInputAction(
    private val companyText: MutableState<String>,
) : (String) -> Unit {

    override fun invoke(value: String) {
        companyText.value = value
    }
}
