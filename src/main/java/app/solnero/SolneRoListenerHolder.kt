/*
 * Stores one view's listeners in a list. Removal drops the first equal entry, and a release
 * notifies the newest listener first.
 */
package app.solnero

internal class SolneRoListenerHolder {
    private val listeners = ArrayList<SolneRoListener>()

    fun addListener(listener: SolneRoListener) {
        listeners += listener
    }

    fun removeListener(listener: SolneRoListener) {
        listeners -= listener
    }

    fun notifyRelease() {
        // Notify in reverse order of registration
        for (i in listeners.lastIndex downTo 0) {
            listeners[i].onRelease()
        }
    }
}
