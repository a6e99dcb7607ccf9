package app.update

/** Where an in-app update stands: [UpdateAvailable] to install, or [Downloaded] and waiting for a restart. */
abstract class UpdateStatus {
    object Downloaded : UpdateStatus()
}
