/*
 * Keeps the current input source in Compose snapshot state. Composables that read getSource
 * recompose after setSource changes it.
 */
package input

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/** Implementation of [InputSourceProvider] that holds [predicate] and the observable [sourceState]. */
class InputSourceState(
	initial: InputSource,
	private val predicate: (InputSource) -> Boolean,
): InputSourceProvider {

	/**
	 * Starts at the constructor's initial value.
	 */
	private val sourceState: MutableState<InputSource> =
			mutableStateOf(initial)

	override fun getSource(): InputSource =
			this.sourceState.value

	fun setSource(source: InputSource) {
		this.sourceState.value = source
	}
}
