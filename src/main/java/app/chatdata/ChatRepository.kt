package app.chatdata

/** The chat's data, held by the native discovery's view model, which reads none of it yet. */
class ChatRepository
