package ui.composables

import app.model.status.CustomerPage

/**
 * Ignores the given page. One shared instance, so always equal.
 */
internal object NoOpItemAction : (CustomerPage) -> Unit {
    override fun invoke(it: CustomerPage) = Unit
}
