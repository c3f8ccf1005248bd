/*
 * Int-backed value class whose companion holds touch as 1 and keyboard as 2.
 */
package input

/** Source of input, either [touch] or [keyboard]. */
@JvmInline
value class InputSource internal constructor(private val value: Int) {

	/**
	 * Any other wrapped value prints as Error.
	 */
	override fun toString(): String =
			if (this == touch) {
				"Touch"
			}
			else if (this == keyboard) {
				"Keyboard"
			}
			else {
				"Error"
			}

	companion object {

		val touch: InputSource =
				InputSource(1)

		val keyboard: InputSource =
				InputSource(2)
	}
}
