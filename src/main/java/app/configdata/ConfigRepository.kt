package app.configdata

/** The remote config's data, held by the native discovery's view model, which reads none of it yet. */
class ConfigRepository
