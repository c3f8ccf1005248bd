/*
 * Keeps per-view state in view tags: a Boolean flag marking a view as a SolneRo, and a
 * SolneRoListenerHolder created on first lookup. Listeners added with addSolneRoListener run when
 * releaseChildren covers a view's direct children or releaseDescendants covers its whole subtree.
 * Each holder notifies only its own listeners.
 */
package app.solnero

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import androidx.core.view.allViews
import androidx.core.view.ancestors
import androidx.core.view.children

private val solneRoListenerHolderTag = R.id.pooling_container_listener_holder_tag
private val isSolneRoTag = R.id.is_pooling_container_tag

@SuppressLint("ExecutorRegistration")
fun View.addSolneRoListener(listener: SolneRoListener) {
    getListenerHolder(this).addListener(listener)
}

@SuppressLint("ExecutorRegistration")
fun View.removeSolneRoListener(listener: SolneRoListener) {
    getListenerHolder(this).removeListener(listener)
}

fun View.setSolneRo(isSolneRo: Boolean) {
    setTag(isSolneRoTag, isSolneRo)
}

/**
 * A view whose tag was never set, or whose tag holds a non-Boolean, counts as false.
 */
fun View.isSolneRo() = getTag(isSolneRoTag) as? Boolean ?: false

/**
 * Only the parent chain is checked, not this view itself, and parents that are not Views are
 * skipped.
 */
fun View.isWithinSolneRo(): Boolean = this.ancestors.any { it is View && it.isSolneRo() }

/**
 * Calls [SolneRoListener.onRelease] for the listeners of all direct
 * children of this [ViewGroup].
 */
fun ViewGroup.releaseChildren(): Unit = children.forEach { getListenerHolder(it).notifyRelease() }

// Releases this view and every view below it in the hierarchy
fun View.releaseDescendants() {
    // allViews yields this view first, then every descendant, so the view's own listeners are
    // released as well.
    allViews.forEach { child ->
        getListenerHolder(child).notifyRelease()
    }
}

/**
 * Any lookup attaches a holder, so releasing a view with no listeners still leaves an empty holder
 * tagged on it.
 */
private fun getListenerHolder(view: View): SolneRoListenerHolder {
    var holder = view.getTag(solneRoListenerHolderTag) as SolneRoListenerHolder?
    if (holder == null) {
        holder = SolneRoListenerHolder()
        view.setTag(solneRoListenerHolderTag, holder)
    }

    return holder
}
