package app.solnero

import androidx.customview.poolingcontainer.PoolingContainerListener

/**
 * Duplicates are kept: a listener added twice is released twice, and one removal drops one copy.
 */
internal class SolneRoListenerHolder {
    private val listeners = ArrayList<PoolingContainerListener>()

    fun addListener(listener: PoolingContainerListener) {
        listeners += listener
    }

    fun removeListener(listener: PoolingContainerListener) {
        listeners -= listener
    }

    fun notifyRelease() {
        // Notify in reverse order of registration
        for (i in listeners.lastIndex downTo 0) {
            listeners[i].onRelease()
        }
    }
}
