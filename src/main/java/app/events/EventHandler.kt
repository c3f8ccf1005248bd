/*
 * Defines a BaseNode that takes an AppEvent at two stages, on receipt and once handled, each stage
 * returning a Boolean.
 */
package app.events

import app.core.BaseNode

interface EventHandler : BaseNode {
    fun onEventReceived(event: AppEvent): Boolean
    fun onEventHandled(event: AppEvent): Boolean
}
