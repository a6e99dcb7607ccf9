package app.events

/** The signed-in user's account was deleted on the server. */
class AccountDeleted

/** The signed-in user's profile was changed on the server. */
class ProfileUpdated

/** A user signed in. */
class SignedInEvent
