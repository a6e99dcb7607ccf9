package session

/** Handed to the add-thread view model; nothing calls a member of it. */
class UserSession
