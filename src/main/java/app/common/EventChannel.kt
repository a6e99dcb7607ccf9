package app.common

/** The one-off message that a screen shows next, if any. */
class EventChannel(val event: Event<String>?)
