package posting

/** Handed to the add-thread view model; nothing calls a member of it. */
class ThreadPoster
