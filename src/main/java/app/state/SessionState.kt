package app.state

/** The session's state, held by the native discovery's view model, which reads none of it yet. */
class SessionState
