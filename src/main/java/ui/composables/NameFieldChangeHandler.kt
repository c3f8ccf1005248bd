package ui.composables

/**
 * Text field change handler; ignores input containing a newline
 */
class NameFieldChangeHandler(
    private val textState: androidx.compose.runtime.MutableState<String>,
) : (String) -> Unit {
    override fun invoke(value: String) {
        // Input containing a newline is dropped, leaving the text unchanged.
        if (!value.contains('\n')) {
            textState.value = value
        }
    }
}
