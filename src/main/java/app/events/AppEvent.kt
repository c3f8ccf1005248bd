package app.events

/** An event that an EventHandler receives and handles; the handler reads nothing from it. */
interface AppEvent
