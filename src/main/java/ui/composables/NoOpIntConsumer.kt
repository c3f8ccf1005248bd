/*
 * Integer callback that ignores its argument; invoke forwards to consume, which does nothing.
 */
package ui.composables

object NoOpIntConsumer : (Int) -> Unit {
    fun consume(t: Int) {
        /* no-op */
    }

    override fun invoke(p1: Int) {
        consume(p1)
    }
}
