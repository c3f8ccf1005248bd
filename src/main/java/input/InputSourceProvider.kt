package input

/** Gives the current [InputSource]. */
interface InputSourceProvider {
	fun getSource(): InputSource
}
