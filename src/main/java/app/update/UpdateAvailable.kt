package app.update

/** An in-app update that the store offers. */
class UpdateAvailable : UpdateStatus()
