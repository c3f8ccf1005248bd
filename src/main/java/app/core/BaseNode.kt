package app.core

/** What every event handler also is (app.events.EventHandler extends it); nothing asks more of it. */
interface BaseNode
